// Stand-in for the game's network packet type: what the client would send to the server.
package net.minecraft;

public interface class_2596 {
}
