// Stand-in for the monetization library's shimmering banner ad view: an empty frame, no ad.
package com.telriro.ads.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PhShimmerBannerAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
