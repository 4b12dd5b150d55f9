/*
 * Sets up the braletra.config.app namespace when the class is first initialized. The static block
 * fills the constant fields, pushes a namespace and class-loader binding, runs load, and pops the
 * bindings afterwards. load switches into the namespace, sets its metadata, runs the loading
 * function, registers the namespace inside a transaction, and then gives the -main var its
 * metadata and root value. initConstants has to run before load, because load reads every field it
 * sets.
 */
package braletra.config;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

// Namespace loader for braletra.config.app; the runtime finds this class by name.
public
class app__init
{
    public static Var inNsVar;
    public static AFn appNsSymbol;
    public static AFn appNsMeta;
    public static AFn clojureCoreSymbol;
    public static Var mainVar;
    public static AFn mainMeta;

    static {
        initConstants();
        // This push is paired with popThreadBindings in the finally block, so the thread's
        // bindings stay balanced even when load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("braletra.config.app__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static
    void load()
    {
        ((IFn)inNsVar.getRawRoot()).invoke(appNsSymbol);
        // in-ns has just created or found the namespace, so find returns it here and resetMeta
        // replaces its metadata with the empty doc map.
        Namespace.find((Symbol)appNsSymbol).resetMeta((IPersistentMap)appNsMeta);
        new app$loading().invoke();
        // Register the namespace unless it is clojure.core itself
        if (!appNsSymbol.equals(clojureCoreSymbol))
            try
            {
                // Registration runs inside an STM transaction, and any exception it raises is
                // rethrown unchanged through sneakyThrow without being wrapped.
                LockingTransaction.runInTransaction(new app$registerNamespace());
            }
            catch (Exception e)
            {
                throw Util.sneakyThrow(e);
            }
        mainVar.setMeta((IPersistentMap)app__init.mainMeta);
        // Binding the root to a fresh app$_main instance replaces any root the var already had.
        mainVar.bindRoot(new app$_main());
    }

    public static
    void initConstants()
    {
        inNsVar = RT.var("clojure.core","in-ns");
        appNsSymbol =(AFn)Symbol.intern(null,"braletra.config.app").withMeta(RT.map(new Object[]{RT.keyword(null,"doc"),""}));
        appNsMeta =(AFn)RT.map(new Object[]{RT.keyword(null,"doc"),""});
        clojureCoreSymbol = Symbol.intern(null,"clojure.core");
        mainVar = RT.var("braletra.config.app","-main");
        // The arglists hold a single vector [& args], so -main accepts any number of arguments,
        // and the line, column and file entries record where it is defined.
        mainMeta =(AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),
                                                 PersistentList.create(
                                                     Arrays.asList((Object)Tuple.create(Symbol.intern(null, "&"),
                                                                                        Symbol.intern(null, "args")))),
                                                 RT.keyword(null, "doc"),
                                                 "This is the entry point. Note, however, that the system components are\n  defined in braletra.see.components. In particular, braletra.see.components.system\n  brings together all the defined (and active) components; that is the module\n  which is used to bring the system up when (component/start ...) is called.\n\n  'lein run' will use this as well as 'java -jar'.",
                                                 RT.keyword(null, "line"),
                                                 Integer.valueOf(10),
                                                 RT.keyword(null, "column"),
                                                 Integer.valueOf(1),
                                                 RT.keyword(null, "file"),
                                                 "braletra/config/app.clj"});
    }
}
