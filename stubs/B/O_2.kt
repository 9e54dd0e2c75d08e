// Stand-in for the obfuscated ad-inspector listener B.O_2: carries only the id it was made with.
package B

class O_2(@JvmField val id: Int)
