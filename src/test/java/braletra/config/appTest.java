/*
 * Checks that running the entry point puts the namespace in the loaded-libs set, and that -main
 * returns the same value as starting a freshly built system directly.
 */
package braletra.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clojure.lang.IDeref;
import clojure.lang.IPersistentSet;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import org.junit.Test;

public
class appTest
{
    @Test
    public
    void mainRegistersTheNamespaceAndStartsTheSystem()
    {
        app.main(new String[]{"a", "b"});
        // The var holds a ref, so reaching the set takes two derefs.
        IDeref loadedLibs = (IDeref)RT.var("clojure.core", "*loaded-libs*").deref();
        assertTrue(((IPersistentSet)loadedLibs.deref()).contains(Symbol.intern(null, "braletra.config.app")));
        Var system = RT.var("braletra.see.components", "system");
        Object started = RT.var("com.stuartsierra.component", "start").invoke(system.invoke());
        // Passes only if starting equal systems gives equal results; -main ignores the extra
        // arguments.
        assertEquals(started, RT.var("braletra.config.app", "-main").invoke("a", "b"));
    }
}
