/*
 * Holds the mod's tunable numbers and lists: mana costs, capacities and cooldowns for several
 * machines, pool, spreader, spark and ring tiers, Gaia kill rewards, a Tinker material, and stats
 * for three boss kinds. Each default is a field initializer. init() loads
 * ./config/MetaBotania.json into a temporary instance with Jackson, copies every declared field
 * onto this object, and writes the merged result back to the file. If the file is absent, the
 * defaults are written instead. Jackson maps each field to a JSON key through the accessors that
 * Lombok generates.
 */
package su.ixneren.metabotania;

import java.io.File;
import java.lang.reflect.Field;

import lombok.Data;
import software.bernie.libs.fasterxml.jackson.databind.DeserializationFeature;
import software.bernie.libs.fasterxml.jackson.databind.ObjectMapper;
import software.bernie.libs.fasterxml.jackson.databind.SerializationFeature;

/**
 * Lombok generates getters, setters, equals, hashCode and toString. Jackson serializes through the
 * getters, so a key in the file is the field name, e.g. "mana_pool_charger".
 */
@Data
public class ConfigMetaBotania {

    private int mana_per_operation_generator_essence = 5000;
    private int mana_pool_generator_essence = 1000000;
    private int cd_operation_generator_essence = 0;
    private int count_stack_operation_generator_essence = 1;

    private int mana_transfer_operation_sintezer = 100000;
    private int mana_per_one_aspect_sintezer = 1000;
    private int mana_pool_sintezer = 1000000;
    private int cd_operation_sintezer = 0;

    private int mana_transfer_operation_sintezer_adv = 100000;
    private int mana_per_one_aspect_sintezer_adv = 1000;
    private int mana_pool_sintezer_adv = 1000000;
    private int cd_operation_sintezer_adv = 0;

    private int mana_transfer_operation_charger = 100000;
    private int mana_transfer_operation_charger_with_asgard = 100000;
    private int mana_per_operation_charger = 1000;
    private int mana_pool_charger = 1000000;
    private int cd_operation_charger = 0;

    /**
     * Tiers 0 to 3 rise to 2,000,000,000, which is still below Integer.MAX_VALUE (2,147,483,647).
     * A larger tier would need a long.
     */
    private int mana_cap_pool_0 = 100000000;
    private int mana_cap_pool_1 = 500000000;
    private int mana_cap_pool_2 = 1000000000;
    private int mana_cap_pool_3 = 2000000000;

    private int mana_cap_spreader_0 = 50000;
    private int mana_cap_spreader_1 = 100000;
    private int mana_cap_spreader_2 = 10000000;
    private int mana_cap_spreader_3 = 25000000;

    private int mana_burst_spreader_0 = 1000;
    private int mana_burst_spreader_1 = 10000;
    private int mana_burst_spreader_2 = 100000;
    private int mana_burst_spreader_3 = 1000000;

    private int spark_transfer_items_0 = 50000;
    private int spark_transfer_items_1 = 100000;
    private int spark_transfer_items_2 = 10000000;
    private int spark_transfer_items_3 = 25000000;

    private int spark_transfer_0 = 50000;
    private int spark_transfer_1 = 100000;
    private int spark_transfer_2 = 10000000;
    private int spark_transfer_3 = 25000000;
    
    /**
     * Five ring tiers. The largest, 2,000,000,000, fits in int just as the pool caps do.
     */
    private int [] mana_cap_ring = {2000000, 100000000, 500000000, 1000000000, 2000000000};
    /**
     * Unlike the other scalar settings, this one is declared long.
     */
    private long cd_user_kill_gaia = 30;
	/**
	 * The Gaia kill settings are arrays, and by default each holds a single entry.
	 */
	private int [] count_kill_gaia_for_level = {1};
	private String msg_level_up_kill_gaia = "";
	private int[] chance_double_drop_kill_gaia = {10};
    private int[] chance_additional_drop_kill_gaia = {5};
    /**
     * Each inner array is a list of "@"-separated strings. Their meaning comes from the code that
     * reads them, not from this class.
     */
    private String[][] additional_drop_kill_gaia = {{"minecraft:stone@0@1"}};

    private int generator_mana_transfer_0 = 1000;
    private int generator_mana_transfer_1 = 10000;
    private int generator_mana_transfer_2 = 100000;
    private int generator_mana_cd_0 = 1;
    private int generator_mana_cd_1 = 1;
    private int generator_mana_cd_2 = 1;
    /**
     * The L suffix is required because 10000000000 is out of int range as a literal. Each value is
     * then widened to double, and 10^10 and 10^12 convert exactly.
     */
    private double [] level_pick = { 0, 1000000, 100000000, 10000000000L, 1000000000000L, 10000000000L};

    private int mana_pool_asgardandelionadv = 1000000;
    private int mana_gen_asgardandelionadv = 1000000;
    private int mana_pool_asgardandeliondragon = 1000000;
    private int mana_gen_asgardandeliondragon = 1000000;

    private int id_material_tinker = 19;
    private String name_fluid_tinker = "orichalcons";
    private String name_texture_fluid_tinker = "blockorichalcons";
    private int temperature_ingot_tinker = 200;
    private int temperature_block_tinker = 1600;
    private int time_create_item_tinker_per_ticks = 20;
    private int harvest_level_tinker = 3;
    private int durability_tinker = 650;
    private int mining_speed_tinker = 800;
    private int attack_damage_tinker = 3;
    private double handle_modifier_tinker = 1.5d;
    private int reinforced_tinker = 2;
    private double stone_bound_tinker = 0.0d;
    private int mana_to_restore_tinker = 60;

    /**
     * Each boss setting below is an array with one default entry. The damage values are kept as
     * strings, not numbers.
     */
    private String[] name_and_meta_block_summon_gaia = {"minecraft:stone@0"};
    private double[] base_hp_gaia = {1000};
    private double[] hp_per_player_gaia = {1000};
    private String[] damage_gaia = {"60:40"};
    private double[] knockback_resistance_gaia = {0.5d};
    private boolean[] can_drop_base_items_gaia = {true};
    private String[][] drop_gaia = {{"minecraft:stone@0@1@20"}};
    private int[] chance_absolute_damage_gaia = {10};
    private int[] armor_gaia = {1};
    private String[] item_summon_gaia = {"minecraft:stone@0"};

    private String[] name_and_meta_block_summon_exmachine = {"minecraft:stone@0"};
    private double[] base_hp_exmachine = {1000};
    private double[] hp_per_player_exmachine = {1000};
    private String[] damage_exmachine = {"60:40"};
    private double[] knockback_resistance_exmachine = {0.5d};
    private boolean[] can_drop_base_items_exmachine = {true};
    private String[][] drop_exmachine = {{"minecraft:stone@0@1@20"}};
    private int[] chance_absolute_damage_exmachine = {10};
    private int[] armor_exmachine = {1};
    private String[] item_summon_exmachine = {"minecraft:stone@0"};

    private int[] radius_check_flugel = {5};
    private double[] base_hp_flugel = {1000};
    private double[] hp_per_player_flugel = {1000};
    private String[] damage_fligel = {"60:40"};
    private double[] knockback_resistance_flugel = {0.5d};
    private int[] armor_flugel = {1};
    private boolean[] can_drop_base_items_flugel = {true};
    private String[][] drop_flugel = {{"minecraft:stone@0@1@20"}};
    private double[] heal_flugel = {0.1d};
    private String[] item_summon_flugel = {"minecraft:glass@0"};

    /**
     * Must run before any getter is read, or callers see only the defaults. Each call rereads and
     * rewrites the file.
     */
    public void init() {
        ObjectMapper objectMapper = new ObjectMapper();
        // Keys that no field matches are ignored, so such a file still loads instead of throwing.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // The relative path resolves against the process's working directory.
        File file = new File("./config/MetaBotania.json");
        try {
            if (file.exists()) {
                // Jackson builds this instance with the no-arg constructor, so any key missing
                // from the file keeps its field default. Because of that, the rewrite below adds
                // those keys to the file.
                ConfigMetaBotania configMetaBotaniaCurrent = objectMapper.readValue(file, ConfigMetaBotania.class);

                // copy the loaded values onto this instance, then rewrite the file so new keys appear
                for (Field field : ConfigMetaBotania.class.getDeclaredFields()) {
                        // Needed because every field is private.
                        field.setAccessible(true);
                        // Arrays are copied by reference. This object takes over the temporary
                        // instance's arrays, and that instance is then discarded.
                        field.set(this, field.get(configMetaBotaniaCurrent));
                }
                // Indented output keeps the file readable for hand editing.
                objectMapper.enable(SerializationFeature.INDENT_OUTPUT);
                objectMapper.writeValue(file, this);
            } else {
                objectMapper.enable(SerializationFeature.INDENT_OUTPUT);
                objectMapper.writeValue(file, this);
            }

        } catch (Exception e) {
            // If reading or parsing throws, this object keeps all its defaults and the existing
            // file is left unrewritten. The error is only printed, never rethrown.
            e.printStackTrace();
        }
    }
}
