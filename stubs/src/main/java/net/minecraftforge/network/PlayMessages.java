// Stand-in for Forge's PlayMessages: the stand-in has no network, so no spawn message is ever made.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
