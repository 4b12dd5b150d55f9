/*
 * Sends main, equals, toString, hashCode and clone to Clojure vars whose names start with a dash
 * in the braletra.config.app namespace, and loads that namespace once when the class initializes.
 * Each method reads its var at call time, so redefining a var changes behavior without reloading
 * the class. An unbound or nil var falls back to Object behavior, except main, which throws.
 */
package braletra.config;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class app {
	    public boolean equals(Object that) {
	        Var f = equalsVar;
	        Object eq = f.isBound() ? f.get() : null;
	        return eq != null ? (Boolean) ((IFn) eq).invoke(this, that) : super.equals(that);
	    }
	    public String toString() {
	        Var f = toStringVar;
	        Object eq = f.isBound() ? f.get() : null;
	        return eq != null ? (String) ((IFn) eq).invoke(this) : super.toString();
	    }
	    public int hashCode() {
	        Var f = hashCodeVar;
	        Object eq = f.isBound() ? f.get() : null;
	        // The function may return any Number, such as a Long, and intValue truncates it to 32
	        // bits.
	        return eq != null ? ((Number) ((IFn) eq).invoke(this)).intValue() : super.hashCode();
	    }

	    public Object clone() {
	        try {
				Var f = cloneVar;
				Object eq = f.isBound() ? f.get() : null;
				// With no var, super.clone throws CloneNotSupportedException because app does not
				// implement Cloneable, and rethrow passes that on unchecked.
				return eq != null ? ((IFn) eq).invoke(this) : super.clone();
			} catch (Throwable e) {
				throw rethrow(e);
			}
	    }

	    private static final Var mainVar = Var.internPrivate("braletra.config.app", "-main");
	    private static final Var equalsVar = Var.internPrivate("braletra.config.app", "-equals");
	    private static final Var toStringVar = Var.internPrivate("braletra.config.app", "-toString");
	    private static final Var hashCodeVar = Var.internPrivate("braletra.config.app", "-hashCode");
	    private static final Var cloneVar = Var.internPrivate("braletra.config.app", "-clone");

	    static {
	        try {
	            // The vars above are interned before this runs because their fields are declared
	            // earlier. Loading the namespace is expected to bind them, and a failure here
	            // aborts class initialization.
	            Util.loadWithClass("/braletra/config/app", app.class);
	        } catch (Exception e) {
	            throw rethrow(e);
	        }
	    }

	    public static void main(String[] args) {
	        Var f = mainVar;
	        Object main = f.isBound() ? f.get() : null;
	        // RT.seq of an empty array gives null, so the function is applied to no arguments.
	        if (main != null) ((IFn) main).applyTo(RT.seq(args)); else throw new UnsupportedOperationException("braletra.config.app/-main not defined");
	    }


		// Rethrows any throwable unchecked, so checked exceptions pass without being declared.
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T{
		    // The cast to T is erased, so any Throwable is thrown without a throws clause. The
		    // return type lets callers write throw rethrow(e).
		    throw (T)e;
		    }
}
