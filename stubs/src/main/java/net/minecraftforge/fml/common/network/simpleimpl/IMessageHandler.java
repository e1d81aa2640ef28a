package net.minecraftforge.fml.common.network.simpleimpl;

/** Stand-in for Forge's IMessageHandler: handles a received message, a reply or null */
public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage>
{
	public REPLY onMessage(REQ p_message, MessageContext p_ctx);
}
