// Stand-in for Tinkers' Construct's tconstruct.util.config.PHConstruct: the config switch CommonProxy.toolParts reads.
package tconstruct.util.config;

public class PHConstruct {
    public static boolean craftMetalTools = false;
}
