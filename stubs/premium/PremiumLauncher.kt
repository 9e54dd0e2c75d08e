// Stand-in for the monetization library's premium launcher: opens the premium offer screen.
package premium

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.premium.ui.PremiumOfferActivity

object PremiumLauncher {
  fun launch(context: Context, source: String, theme: Int) {
    val intent = Intent(context, PremiumOfferActivity::class.java)
      .putExtra("source", source)
      .putExtra("theme", theme)
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
  }
}
