package thunder.hack.core.manager.client;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.class_1657;

public class FriendManager {
    private final Set<String> friends = new HashSet<>();

    public void addFriend(String name) {
        friends.add(name);
    }

    public boolean isFriend(class_1657 player) {
        return friends.contains(player.name);
    }
}
