/*
 * Entry function that ignores its arguments, builds the system and returns the started system.
 */
package braletra.config;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// (defn -main [& args] (component/start (braletra.see.components/system)))
public final
class app$_main extends RestFn
{
    public static final Var startVar = RT.var("com.stuartsierra.component", "start");
    public static final Var systemVar = RT.var("braletra.see.components", "system");

    public
    Object doInvoke(Object args)
    {
        // Roots are read on every call, so a redefined var takes effect; thread-local bindings are
        // not consulted.
        return ((IFn)startVar.getRawRoot()).invoke(((IFn)systemVar.getRawRoot()).invoke());
    }

    public
    int getRequiredArity()
    {
        // Zero required arguments sends all arguments into the rest seq passed to doInvoke.
        return 0;
    }
}
