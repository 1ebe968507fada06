// Stand-in for Botania's vazkii.botania.client.model.ModelSpreader: the spreader model; nothing is drawn here.
package vazkii.botania.client.model;

public class ModelSpreader {
    public void render() {
    }
}
