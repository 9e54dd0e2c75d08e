/*
 * On each invoke, asks the owner scope's generator for results for the requested identifier under
 * the owner's descriptor, and copies them into a list.
 */
package app.flow;

import names.Identifier;

public final class OwnerSupplier implements functions.Thunk {

    public final ClassScope owner;

    public final Identifier request;

    public OwnerSupplier(ClassScope scope, Identifier name) {
        this.owner = scope;
        this.request = name;
    }

    @Override
    public final Object invoke() {
        return collections.CollectionUtils.toList((Iterable) this.owner.context.components.generator.generate(this.owner.descriptor, this.request));
    }

}
