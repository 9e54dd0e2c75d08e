/*
 * A one-argument handler whose kind picks its work. Kind 0 stores a forward-scroll flag on a
 * scrollable node and returns whether the node had a scroll config. Any other kind passes a
 * non-null failure to a channel and returns Done.
 */
package app.media;

import core.Done;

public final class ResultCallback implements functions.Handler {

    public final Object target;

    public final int kind;

    public ResultCallback(Object obj, int i) {

        this.kind = i;

        this.target = obj;

    }

    @Override
    public final Object invoke(Object obj) {

        boolean available;

        switch (this.kind) {

            case 0:

                boolean whenCanScrollForward = (Boolean) obj;

                ScrollableNode node = (ScrollableNode) target;

                ScrollableNode.ScrollConfig config = node.scrollConfig;

                // Without a scroll config, nothing is changed or invalidated and the result is
                // false.
                if (config != null) {

                    config.canScrollForward = whenCanScrollForward;

                    // The remeasure, relayout and semantics invalidation follow the flag change,
                    // so later layout and semantics passes see the new value.
                    nodes.LayoutNodes.requireLayoutNode(node).requestRemeasure();

                    nodes.LayoutNodes.requireLayoutNode(node).requestRelayout();

                    nodes.SemanticsNodes.invalidateSemantics(node);

                    available = true;

                } else {

                    available = false;

                }

                break;

            default:

                Throwable th = (Throwable) obj;

                // A null throwable leaves the channel untouched, and Done is still returned.
                if (th != null) {

                    io.ktor.utils.io.a_2 channel = (io.ktor.utils.io.a_2) target;

                    if (!channel.c()) {

                        channel.a(th);

                    }

                }

                return Done.INSTANCE;

        }

        return available;

    }

}
