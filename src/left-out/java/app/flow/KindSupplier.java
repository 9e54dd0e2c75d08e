/*
 * A no-argument supplier whose kind picks its body: 0 computes scopes for a ClassScope source, 1
 * wraps a ValueTable in a view, and any other value builds a set from a ClassModel's member names.
 */
package app.flow;

import values.ValueTable;

public final class KindSupplier implements functions.Thunk {

    /**
     * Cast only when invoke runs, so a source of the wrong type for kind fails there with
     * ClassCastException.
     */
    public final Object source;

    public final int kind;

    public KindSupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {

        // kind selects which supplier body this instance runs
        switch (this.kind) {

            case 0:

                return scopes.Scopes.compute((ClassScope) source);

            case 1:

                return new ValueTable.View<>((ValueTable) source);

            default:

                return collections.CollectionUtils.toSet((Iterable) ((model.ClassModel) source).memberNames.compute());

        }

    }

}
