// Stand-in for Forge's net.minecraftforge.client.model.ModelFormatException: a model that cannot be read.
package net.minecraftforge.client.model;

public class ModelFormatException extends RuntimeException {
    public ModelFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
