// Stand-in for FML's cpw.mods.fml.common.eventhandler.EventPriority: handlers run in declaration order.
package cpw.mods.fml.common.eventhandler;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
