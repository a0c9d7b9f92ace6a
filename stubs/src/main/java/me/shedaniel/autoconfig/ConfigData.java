// Stand-in for the config library's settings type (the library mod can't be had here).
package me.shedaniel.autoconfig;

public interface ConfigData {
}
