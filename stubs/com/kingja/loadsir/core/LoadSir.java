// Stand-in for LoadSir (com.kingja.loadsir.core): registers a target and switches its load state.
package com.kingja.loadsir.core;

public class LoadSir {
    private static final LoadSir DEFAULT = new LoadSir();

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    public LoadService register(Object target) {
        return new LoadService(target);
    }
}
