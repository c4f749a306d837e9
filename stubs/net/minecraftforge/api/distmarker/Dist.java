// Stand-in of Forge 47 (not Forge itself): only what the devtools mod and the stand-in host use.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
