/*
 * Renders players with the skin of their current costume, falling back to the default Steve
 * texture. setArms writes the arm-width flag directly into RenderPlayer's private field through
 * reflection.
 */
package com.prinedor.wardrobemodb.client.renderer;

import com.prinedor.wardrobemodb.playerdata.PlayerExtended;
import com.prinedor.wardrobemodb.reference.Reference;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class RenderCostumedPlayer extends RenderPlayer
{
	private static final ResourceLocation steveTextures = new ResourceLocation("textures/entity/steve.png");
	
	public RenderCostumedPlayer(RenderManager manager)
	{
		super(manager);
	}
	
    @Override
    protected ResourceLocation func_110775_a(AbstractClientPlayer entity)
    {
	    PlayerExtended data = PlayerExtended.getExtension(entity);
	    // Three cases give the Steve texture: no extension data, no costume, or a costume without
	    // a skin. The player's own skin is not used in any of them.
	    return data != null && data.hasCostume() && data.getCostume().hasSkin() ? data.getCostume().getSkin() : steveTextures;
	}
    
    public void setArms(boolean smallArms)
    {
    	// Any reflection failure is printed and swallowed, so the arm setting simply stays as it
    	// was.
    	try
    	{ ReflectionHelper.setPrivateValue(RenderPlayer.class, this, smallArms, Reference.FieldNames.smallArms); }
    	catch(Exception e) { e.printStackTrace(); }
    }
}
