package thunder.hack.utility.player;

public record SearchInvResult(int slot, boolean found) {
    public void switchTo() {
        if (found) InventoryUtility.switchTo(slot, true);
    }
}
