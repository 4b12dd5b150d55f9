;; Stand-in for com.stuartsierra/component, which no registry here serves: only what braletra calls.
(ns com.stuartsierra.component)

(defprotocol Lifecycle
  (start [component] "Begins operation of this component and returns it."))

(extend-protocol Lifecycle
  Object
  (start [this] this))

(defrecord SystemMap []
  Lifecycle
  (start [system]
    (reduce-kv (fn [started k component] (assoc started k (start component)))
               system system)))

(defn system-map
  "A system of the given keys and components, which start starts in turn."
  [& keyvals]
  (map->SystemMap (apply hash-map keyvals)))
