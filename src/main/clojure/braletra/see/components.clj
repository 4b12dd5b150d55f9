(ns braletra.see.components
  "The system's components, brought together for braletra.config.app/-main."
  (:require [com.stuartsierra.component :as component]))

(defn system
  "Brings together all the defined (and active) components. None is defined yet."
  []
  (component/system-map))
