package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Forge's EventBus: calls the @SubscribeEvent methods of registered objects */
public class EventBus
{
	private final List<Object> targets = new ArrayList<Object>();
	private final List<Method> methods = new ArrayList<Method>();

	public void register(Object p_target)
	{
		for(Method method : p_target.getClass().getMethods())
			if(method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1)
			{
				targets.add(p_target);
				methods.add(method);
			}
	}

	/** Hands the event to each method that takes its type; tells whether it was cancelled */
	public boolean post(Event p_event)
	{
		for(int i=0;i<methods.size();i++)
			if(methods.get(i).getParameterTypes()[0].isInstance(p_event))
			{
				try { methods.get(i).invoke(targets.get(i), p_event); }
				catch(InvocationTargetException e) { throw e.getCause() instanceof RuntimeException ? (RuntimeException)e.getCause() : new RuntimeException(e.getCause()); }
				catch(IllegalAccessException e) { throw new RuntimeException(e); }
			}
		return p_event.isCanceled();
	}
}
