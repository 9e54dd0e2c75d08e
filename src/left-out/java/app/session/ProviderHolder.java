/*
 * Holds the dependency provider it is given and a new, empty HashMap of entries; the Context
 * argument is not stored.
 */
package app.session;

import android.content.Context;

import java.util.HashMap;

import inject.InstanceProvider;
import service.Dependency;

public final class ProviderHolder {
    public final InstanceProvider<Dependency> provider;
    public final HashMap entries;

    public ProviderHolder(Context context, InstanceProvider<Dependency> provider) {
        this.provider = provider;
        this.entries = new HashMap();
    }

}
