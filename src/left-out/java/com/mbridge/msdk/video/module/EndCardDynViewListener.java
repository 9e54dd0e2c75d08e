/*
 * Attaches a dynamically built view to a native end-card view. On success it adds the built view,
 * passes on its extra data, stores a resolved view in the end card's dynamicView field and then
 * notifies the end card. On failure it only logs the error message.
 */
package com.mbridge.msdk.video.module;

import com.mbridge.msdk.foundation.tools.LogUtil;
import com.mbridge.msdk.video.dynview.DynViewData;
import com.mbridge.msdk.video.dynview.listener.DynViewListener;

final class EndCardDynViewListener implements DynViewListener {
    final MBridgeNativeEndCardView endCardView;

    public EndCardDynViewListener(MBridgeNativeEndCardView endCardView) {
        this.endCardView = endCardView;
    }

    @Override
    public final void onSuccess(DynViewData frameDynViewView) {
        // A null result is ignored, so nothing is attached and the end card is not notified.
        if (frameDynViewView != null) {
            this.endCardView.addView(frameDynViewView.getView());
            MBridgeNativeEndCardView.setDynViewExtra(this.endCardView, frameDynViewView.getExtra());
            MBridgeNativeEndCardView mBridgeNativeEndCardView = this.endCardView;
            mBridgeNativeEndCardView.dynamicView = MBridgeNativeEndCardView.resolveDynamicView(mBridgeNativeEndCardView, frameDynViewView.getView());
            // Runs last, so the view is already attached and dynamicView already set when the end
            // card is told.
            MBridgeNativeEndCardView.onDynamicViewAdded(this.endCardView);
        }
    }

    @Override
    public final void onFailure(com.mbridge.msdk.video.dynview.error.DynViewError error) {
        // The end card is left unchanged here; only a debug log line is written.
        LogUtil.d("MBridgeBaseView", "errorMsg:" + error.getErrorMessage());
    }
}
