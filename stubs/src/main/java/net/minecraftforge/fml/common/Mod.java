package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Forge's @Mod: marks the class that the host loads */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
	String modid();
	String name() default "";
	String version() default "";
	String acceptedMinecraftVersions() default "";

	/** The field that gets the mod's instance */
	@Retention(RetentionPolicy.RUNTIME)
	public @interface Instance
	{
		String value() default "";
	}

	/** A method that gets the host's loading events */
	@Retention(RetentionPolicy.RUNTIME)
	public @interface EventHandler
	{
	}
}
