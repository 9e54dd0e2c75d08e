/*
 * On each invoke, returns the union of the keys already in the cache's primary map and the
 * source's primary names, as built by SetUtils.plus.
 */
package app.flow;

import collections.SetUtils;

public final class MergedKeysSupplierA implements functions.Thunk {

    public final MemberSource.Cache store;

    public final MemberSource source;

    public MergedKeysSupplierA(MemberSource.Cache cache, MemberSource memberSource) {
        this.store = cache;
        this.source = memberSource;
    }

    @Override
    public final Object invoke() {
        return SetUtils.plus(this.store.primary.keySet(), (Iterable) this.source.primaryNames());
    }

}
