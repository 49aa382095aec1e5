package thunder.hack.core;

import thunder.hack.core.manager.client.*;

public class Managers {
    public static final ModuleManager MODULE = new ModuleManager();
    public static final FriendManager FRIEND = new FriendManager();
    public static final PlayerManager PLAYER = new PlayerManager();
    public static final ServerManager SERVER = new ServerManager();
}
