/*
 * Runs namespace setup. It binds this class's loader as the compiler loader for the current
 * thread, refers clojure.core into the current namespace, then requires the component library and
 * the components namespace, returning require's result.
 */
package braletra.config;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The body of (ns braletra.config.app (:require com.stuartsierra.component braletra.see.components)).
public final
class app$loading extends AFunction
{
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var requireVar = RT.var("clojure.core", "require");
    public static final AFn clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    public static final AFn componentNsSymbol = Symbol.intern(null, "com.stuartsierra.component");
    public static final AFn componentsNsSymbol = Symbol.intern(null, "braletra.see.components");

    public
    Object invoke()
    {
        // With LOADER bound, require loads through the loader that loaded this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try
        {
            ((IFn)referVar.getRawRoot()).invoke(clojureCoreSymbol);
            return ((IFn)requireVar.getRawRoot()).invoke(componentNsSymbol, componentsNsSymbol);
        }
        finally
        {
            // Popping in finally removes the frame even when require throws, keeping pushes and
            // pops paired on this thread.
            Var.popThreadBindings();
        }
    }
}
