// Stand-in for the server's EntityPlayer (the host is not rebuilt): the ping and the knockback
// profile it is given. The knockback physics that use the profile are the host's.
package net.minecraft.server.v1_8_R3;

import com.ld.spigot.knockback.CraftKnockbackProfile;

public class EntityPlayer {
    public int ping;
    private CraftKnockbackProfile knockback;

    public EntityPlayer(int ping) {
        this.ping = ping;
    }

    public CraftKnockbackProfile getKnockback() {
        return knockback;
    }

    public void setKnockback(CraftKnockbackProfile knockback) {
        this.knockback = knockback;
    }
}
