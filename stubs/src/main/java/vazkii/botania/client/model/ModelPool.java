// Stand-in for Botania's vazkii.botania.client.model.ModelPool: the pool model; nothing is drawn here.
package vazkii.botania.client.model;

public class ModelPool {
    public void render() {
    }
}
