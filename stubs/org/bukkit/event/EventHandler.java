package org.bukkit.event;

import java.lang.annotation.*;

/** Bukkit API stand-in: marks a listener method that gets the event its parameter takes. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
	/**
	 * Lacks Bukkit's ignoreCancelled.
	 */
	EventPriority priority() default EventPriority.NORMAL;
}
