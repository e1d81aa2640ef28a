package net.minecraftforge.fml.relauncher;

import java.lang.reflect.Field;
import java.util.Arrays;

/** Stand-in for Forge's ReflectionHelper */
public class ReflectionHelper
{
	/** Sets the first of the named fields that the class declares, private or not */
	public static <T, E> void setPrivateValue(Class<? super T> p_class, T p_instance, E p_value, String... p_fieldNames)
	{
		for(String name : p_fieldNames)
		{
			try
			{
				Field field = p_class.getDeclaredField(name);
				field.setAccessible(true);
				field.set(p_instance, p_value);
				return;
			}
			catch(NoSuchFieldException e) {}
			catch(IllegalAccessException e) { throw new RuntimeException(e); }
		}
		// Throws plain RuntimeException, unlike Forge's own exception types.
		throw new RuntimeException("No field " + Arrays.toString(p_fieldNames) + " in " + p_class.getName());
	}
}
