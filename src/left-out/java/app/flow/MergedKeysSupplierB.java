/*
 * On each invoke, returns the union of the keys already in the cache's secondary map and the
 * source's secondary names, as built by SetUtils.plus.
 */
package app.flow;

import collections.SetUtils;

public final class MergedKeysSupplierB implements functions.Thunk {

    public final MemberSource.Cache store;

    public final MemberSource source;

    public MergedKeysSupplierB(MemberSource.Cache cache, MemberSource memberSource) {
        this.store = cache;
        this.source = memberSource;
    }

    @Override
    public final Object invoke() {
        return SetUtils.plus(this.store.secondary.keySet(), (Iterable) this.source.secondaryNames());
    }

}
