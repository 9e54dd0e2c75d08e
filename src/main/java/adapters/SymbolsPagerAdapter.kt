package adapters

/** The symbols panel's tabs. */
class SymbolsPagerAdapter : TextTabsPagerAdapter(
    listOf(
        "Stars" to listOf("★", "☆", "✦", "✧", "✩", "✪", "✫", "✬", "✭", "✮"),
        "Hearts" to listOf("♥", "♡", "❤", "❥", "❣", "❦", "❧", "ღ"),
        "Arrows" to listOf("←", "↑", "→", "↓", "↔", "↕", "⇐", "⇒", "➔", "➜"),
        "Marks" to listOf("✓", "✔", "✗", "✘", "☑", "☒", "♪", "♫", "☀", "☂")
    )
)
