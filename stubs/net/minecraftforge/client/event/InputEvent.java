// Stand-in of Forge 47 (not Forge itself): only what the devtools mod and the stand-in host use.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {

    /** Posted when the use-item or attack key is pressed, before the game acts on it. */
    public static class InteractionKeyMappingTriggered extends InputEvent {
        private final boolean useItem;

        public InteractionKeyMappingTriggered(boolean useItem) {
            this.useItem = useItem;
        }

        public boolean isUseItem() {
            return useItem;
        }
    }
}
