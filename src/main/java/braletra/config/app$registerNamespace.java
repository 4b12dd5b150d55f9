/*
 * Adds the namespace symbol to the loaded-libs set, so require treats the namespace as already
 * loaded.
 */
package braletra.config;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (dosync (commute @#'clojure.core/*loaded-libs* conj 'braletra.config.app)): registers the namespace.
public final
class app$registerNamespace extends AFunction
{
    public static final Var commuteVar = RT.var("clojure.core", "commute");
    public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core", "conj");
    public static final AFn appNsSymbol = Symbol.intern(null, "braletra.config.app");

    public
    Object invoke()
    {
        // deref yields the ref held by *loaded-libs*, and commute applies conj to its set; conj of
        // a symbol already present leaves the set unchanged.
        return ((IFn)commuteVar.getRawRoot()).invoke(loadedLibsVar.deref(), conjVar.getRawRoot(), appNsSymbol);
    }
}
