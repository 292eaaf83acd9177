/*
 * On every player login, sends that player a MessageConfigSync built from the mod's current config
 * and logs the player's func_70005_c_ value. Players that are not EntityPlayerMP are skipped,
 * because the send and the log line both need that type.
 */
package ru.bravazo.extrawitchery.common.event;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import ru.bravazo.extrawitchery.ExtraWitchery;
import ru.bravazo.extrawitchery.manager.network.MessageConfigSync;
import ru.bravazo.simplecore.api.event.AbstractEventHandler;

@SuppressWarnings("unused")
public class EventConfigSync extends AbstractEventHandler<ExtraWitchery> {

	/**
	 * The mod instance is only handed to AbstractEventHandler. The handler body reaches the
	 * network manager, config and logger through ExtraWitchery.getInstance() instead.
	 */
	public EventConfigSync(ExtraWitchery modInstance) {
		super(modInstance);
	}

	@SubscribeEvent
	public void onPlayerLoginEvent(PlayerEvent.PlayerLoggedInEvent event) throws IOException {
		//Если игрок зашел на сервер, то отправляем ему конфигурацию мода
		if (event.player instanceof EntityPlayerMP) {
			EntityPlayerMP player = (EntityPlayerMP) event.player;
			// The config is wrapped in the message when it is sent, so each login gets the config
			// as it stands at that moment.
			ExtraWitchery.getInstance().getNetworkManager().sendTo(new MessageConfigSync(ExtraWitchery.getInstance().getConfig()), player);
			ExtraWitchery.getInstance().getLogger().info("Send EWConfiguration to {}.", player.func_70005_c_());
		}
	}
}
