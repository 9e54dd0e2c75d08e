package adapters

/** The emoticons panel's tabs. */
class EmoticonsPagerAdapter : TextTabsPagerAdapter(
    listOf(
        "Happy" to listOf("(◕‿◕)", "(｡◕‿◕｡)", "ʘ‿ʘ", "(ᵔᴥᵔ)", "\\(^o^)/", "(✿◠‿◠)"),
        "Love" to listOf("(♥‿♥)", "(づ｡◕‿‿◕｡)づ", "♥‿♥", "(´∀｀)♡", "(灬♥ω♥灬)"),
        "Sad" to listOf("(╥﹏╥)", "(ಥ﹏ಥ)", "(｡•́︿•̀｡)", "(っ˘̩╭╮˘̩)っ", "( ˘︹˘ )"),
        "Angry" to listOf("(╬ಠ益ಠ)", "ಠ_ಠ", "(ノಠ益ಠ)ノ彡┻━┻", "(¬_¬)", "(>_<)")
    )
)
