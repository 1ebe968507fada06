/*
 * Defines a client-side entity model with eight parts: a head carrying many small detail boxes, a
 * body, two arms, two legs and two wing clusters built from small cubes. The constructor registers
 * a texture offset for each named box on a 128 by 128 texture, then builds every part once and
 * keeps it in a field. Each frame, func_78088_a first calls func_78087_a to set the head and arm
 * angles from the view angles, the age counter and the entity's stage, then draws all eight parts
 * at the given scale. Only the head and arms ever get angles; the body, legs and wings keep the
 * zero rotation set in the constructor.
 */
package su.ixneren.metabotania.client.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

import su.ixneren.metabotania.entity.EntityExMachine;

/**
 * Loaded only on the client side. All geometry is fixed in the constructor, and per-frame work is
 * limited to rewriting angles and drawing.
 */
@SideOnly(Side.CLIENT)
public class ModelExMachine extends ModelBase {

    /**
     * The eight part renderers are created once and reused every frame. An angle written in one
     * frame stays until it is written again, which is why func_78087_a resets some angles before
     * adding to them.
     */
    ModelRenderer head,body,rightarm,leftarm,rightleg,leftleg,leftwings,rightwings;

    public ModelExMachine() {
        super();
        // The texture is set to 128 by 128 because many offsets below lie past 64, for example 90
        // on the right wing. Each part also gets the same size through func_78787_b(128, 128), so
        // its texture coordinates are computed against these dimensions.
        field_78090_t = 128;
        field_78089_u = 128;

        // Each key here is "<part name>.<box name>". The named boxes added to the head part
        // further down read their texture offset from the matching key when they are created, so
        // these registrations have to run before those boxes are added. Several boxes share an
        // offset, such as 64, 14, and so they sample the same patch of the texture.
        func_78085_a("head.skull", 0, 0);
        func_78085_a("head.comp0", 69, 3);
        func_78085_a("head.comp1", 69, 3);
        func_78085_a("head.comp2", 64, 14);
        func_78085_a("head.comp3", 64, 12);
        func_78085_a("head.comp4", 64, 14);
        func_78085_a("head.comp5", 64, 14);
        func_78085_a("head.comp6", 64, 12);
        func_78085_a("head.comp7", 64, 14);
        func_78085_a("head.comp8", 64, 14);
        func_78085_a("head.comp9", 64, 14);
        func_78085_a("head.comp10", 64, 12);
        func_78085_a("head.comp11", 64, 12);
        func_78085_a("head.comp12", 64, 14);
        func_78085_a("head.comp13", 64, 14);
        func_78085_a("head.comp14", 64, 14);
        func_78085_a("head.comp15", 64, 14);
        func_78085_a("head.comp16", 69, 10);
        func_78085_a("head.comp17", 69, 10);
        func_78085_a("head.comp18", 69, 10);
        func_78085_a("head.comp19", 69, 13);
        func_78085_a("head.comp20", 69, 13);
        func_78085_a("head.comp21", 64, 14);
        func_78085_a("head.comp22", 64, 14);
        func_78085_a("head.comp23", 64, 14);
        func_78085_a("head.comp24", 69, 10);
        func_78085_a("head.comp25", 69, 10);
        func_78085_a("head.comp26", 65, 5);
        func_78085_a("head.comp27", 65, 5);
        func_78085_a("head.comp28", 65, 5);
        func_78085_a("head.comp29", 65, 5);
        func_78085_a("head.comp30", 69, 10);
        func_78085_a("head.comp31", 69, 10);
        func_78085_a("head.comp32", 69, 10);
        func_78085_a("head.comp33", 73, 1);
        func_78085_a("head.comp34", 73, 1);
        func_78085_a("head.comp35", 73, 1);
        func_78085_a("head.comp36", 73, 1);
        func_78085_a("head.comp37", 66, 1);
        func_78085_a("head.comp38", 73, 1);
        func_78085_a("head.comp39", 73, 1);
        func_78085_a("head.comp40", 66, 1);
        func_78085_a("head.comp41", 73, 1);
        func_78085_a("head.comp42", 66, 1);
        func_78085_a("head.comp43", 73, 1);
        func_78085_a("head.comp44", 73, 1);


        // The head pivots at the origin with zero starting rotation, so the yaw and pitch that
        // func_78087_a writes turn the skull and every detail box around (0, 0, 0).
        head = new ModelRenderer(this, "head");
        head.func_78793_a(0F, 0F, 0F);
        setRotation(head, 0F, 0F, 0F);
        head.func_78787_b(128, 128);
        // The skull spans x -4..4, y -8..0 and z -5..3. The comp boxes that follow sit mostly at x
        // of -4 or less and reach up to y -17, so the head's detail hangs off its -x side and
        // turns with the head.
        head.func_78786_a("skull", -4F, -8F, -5F, 8, 8, 8);
        // Fractional origins such as -5.8 or -6.3 shift a one- or two-unit box by part of a unit,
        // which lets neighbouring boxes overlap instead of lining up on whole units.
        head.func_78786_a("comp0", -5.8F, -6F, 0F, 1, 2, 1);
        head.func_78786_a("comp1", -5.5F, -6.3F, 1F, 1, 1, 1);
        head.func_78786_a("comp2", -5F, -7F, 0F, 1, 1, 1);
        head.func_78786_a("comp3", -5.5F, -8F, 0F, 1, 1, 1);
        head.func_78786_a("comp4", -5F, -8F, -1F, 1, 1, 1);
        head.func_78786_a("comp5", -5F, -9F, -2F, 1, 1, 1);
        head.func_78786_a("comp6", -5F, -9F, -1F, 1, 1, 1);
        head.func_78786_a("comp7", -5F, -8F, 1F, 1, 1, 1);
        head.func_78786_a("comp8", -5.2F, -9F, 0F, 1, 1, 1);
        head.func_78786_a("comp9", -5F, -10F, -1F, 1, 1, 1);
        head.func_78786_a("comp10", -5F, -9F, 1F, 1, 1, 1);
        head.func_78786_a("comp11", -5F, -10F, 0F, 1, 1, 1);
        head.func_78786_a("comp12", -5F, -9F, 2F, 1, 1, 1);
        head.func_78786_a("comp13", -5F, -10F, 1F, 1, 1, 1);
        head.func_78786_a("comp14", -5F, -11F, 0F, 1, 1, 1);
        head.func_78786_a("comp15", -4.5F, -12F, 0F, 1, 1, 1);
        // comp16 to comp24 stack above the skull's top face at y -8 and climb to y -17. comp26 to
        // comp32 sit further back, at z 3 to 5.6.
        head.func_78786_a("comp16", -4F, -13F, -0.5F, 1, 1, 2);
        head.func_78786_a("comp17", -4F, -15F, -1.5F, 1, 2, 1);
        head.func_78786_a("comp18", -4F, -16F, -0.5F, 1, 1, 2);
        head.func_78786_a("comp19", -4F, -15F, -0.5F, 1, 1, 2);
        head.func_78786_a("comp20", -4F, -14F, -0.5F, 1, 1, 2);
        head.func_78786_a("comp21", -4.2F, -14.5F, 0F, 1, 1, 1);
        head.func_78786_a("comp22", -3.8F, -14.5F, 0F, 1, 1, 1);
        head.func_78786_a("comp23", -3.5F, -17F, 0F, 1, 1, 1);
        head.func_78786_a("comp24", -4F, -15F, 1.5F, 1, 2, 1);
        head.func_78786_a("comp25", -5F, -10F, 3F, 1, 2, 1);
        head.func_78786_a("comp26", -5F, -13F, 3.5F, 1, 4, 1);
        head.func_78786_a("comp27", -5F, -14F, 4F, 1, 4, 1);
        head.func_78786_a("comp28", -5F, -13.5F, 5F, 1, 4, 1);
        head.func_78786_a("comp29", -4.5F, -16F, 4.6F, 1, 4, 1);
        head.func_78786_a("comp30", -5F, -10.4F, 5F, 1, 2, 1);
        head.func_78786_a("comp31", -5F, -10F, 4F, 1, 2, 1);
        head.func_78786_a("comp32", -5.5F, -9F, 4F, 1, 2, 1);
        // comp33 to comp44 step outward at about y -8, ending at x -15. That is 11 units beyond
        // the skull's -x face.
        head.func_78786_a("comp33", -7F, -7.8F, 3F, 2, 1, 1);
        head.func_78786_a("comp34", -7F, -7.1F, 3F, 2, 1, 1);
        head.func_78786_a("comp35", -6.5F, -6.5F, 3F, 1, 1, 1);
        head.func_78786_a("comp36", -8.3F, -8F, 3.5F, 1, 1, 1);
        head.func_78786_a("comp37", -9F, -7.9F, 3.6F, 2, 1, 1);
        head.func_78786_a("comp38", -9F, -7F, 3.5F, 2, 1, 1);
        head.func_78786_a("comp39", -8F, -6.5F, 3.5F, 1, 1, 1);
        head.func_78786_a("comp40", -11.1F, -7.6F, 4.1F, 2, 1, 1);
        head.func_78786_a("comp41", -11F, -7.5F, 4F, 2, 1, 1);
        head.func_78786_a("comp42", -12.5F, -8.5F, 5F, 2, 1, 1);
        head.func_78786_a("comp43", -13F, -8F, 4.5F, 2, 1, 1);
        head.func_78786_a("comp44", -15F, -8.5F, 5F, 2, 1, 1);

        // The body uses an unnamed box, so its texture offset comes from the 16, 16 passed to the
        // constructor rather than from a registered key. It spans x -4..4, y 0..12 and z -2..2.
        body = new ModelRenderer(this, 16, 16);
        body.func_78789_a(-4F, 0F, -2F, 8, 12, 4);
        body.func_78793_a(0F, 0F, 0F);
        body.func_78787_b(128, 128);
        setRotation(body, 0F, 0F, 0F);

        // These keys carry the "leftwings" prefix, so they only match boxes added to the part
        // created with that name below.
        func_78085_a("leftwings.compw0", 64, 14);
        func_78085_a("leftwings.compw1", 64, 12);
        func_78085_a("leftwings.compw2", 64, 14);
        func_78085_a("leftwings.compw3", 64, 14);
        func_78085_a("leftwings.compw4", 64, 14);
        func_78085_a("leftwings.compw5", 69, 10);
        func_78085_a("leftwings.compw6", 74, 11);
        func_78085_a("leftwings.compw7", 74, 11);
        func_78085_a("leftwings.compw8", 69, 13);
        func_78085_a("leftwings.compw9", 69, 10);
        func_78085_a("leftwings.compw10", 73, 7);
        func_78085_a("leftwings.compw11", 74, 4);
        func_78085_a("leftwings.compw12", 80, 3);
        func_78085_a("leftwings.compw13", 80, 3);
        func_78085_a("leftwings.compw14", 80, 3);
        func_78085_a("leftwings.compw15", 80, 3);
        func_78085_a("leftwings.compw16", 81, 11);
        func_78085_a("leftwings.compw17", 81, 11);
        func_78085_a("leftwings.compw18", 74, 4);
        func_78085_a("leftwings.compw19", 74, 4);
        func_78085_a("leftwings.compw20", 74, 4);
        func_78085_a("leftwings.compw21", 74, 4);
        func_78085_a("leftwings.compw22", 74, 4);
        func_78085_a("leftwings.compw23", 74, 4);
        func_78085_a("leftwings.compw24", 64, 12);
        func_78085_a("leftwings.compw25", 76, 14);
        func_78085_a("leftwings.compw26", 76, 14);
        func_78085_a("leftwings.compw27", 76, 14);
        func_78085_a("leftwings.compw28", 76, 14);
        func_78085_a("leftwings.compw29", 83, 14);
        func_78085_a("leftwings.compw30", 83, 14);
        func_78085_a("leftwings.compw31", 83, 14);
        func_78085_a("leftwings.compw32", 83, 14);
        func_78085_a("leftwings.compw33", 83, 14);
        func_78085_a("leftwings.compw34", 83, 14);
        func_78085_a("leftwings.compw35", 83, 14);
        func_78085_a("leftwings.compw36", 83, 14);
        func_78085_a("leftwings.compw37", 83, 14);
        func_78085_a("leftwings.compw38", 83, 14);
        func_78085_a("leftwings.compw39", 83, 14);
        func_78085_a("leftwings.compw40", 64, 22);
        func_78085_a("leftwings.compw40", 64, 22);
        func_78085_a("leftwings.compw41", 71, 22);
        func_78085_a("leftwings.compw42", 71, 22);
        func_78085_a("leftwings.compw43", 71, 19);
        func_78085_a("leftwings.compw44", 71, 19);
        func_78085_a("leftwings.compw45", 64, 22);
        func_78085_a("leftwings.compw46", 64, 22);
        func_78085_a("leftwings.compw47", 64, 22);
        func_78085_a("leftwings.compw48", 64, 22);
        func_78085_a("leftwings.compw49", 64, 22);
        func_78085_a("leftwings.compw50", 64, 22);
        func_78085_a("leftwings.compw51", 64, 22);
        func_78085_a("leftwings.compw52", 71, 22);
        func_78085_a("leftwings.compw53", 64, 22);
        func_78085_a("leftwings.compw54", 64, 22);
        func_78085_a("leftwings.compw55", 64, 19);
        func_78085_a("leftwings.compw56", 64, 19);
        func_78085_a("leftwings.compw57", 64, 19);
        func_78085_a("leftwings.compw58", 64, 19);
        func_78085_a("leftwings.compw59", 64, 19);
        func_78085_a("leftwings.compw60", 64, 19);
        func_78085_a("leftwings.compw61", 64, 19);




        // The left wing pivots at the origin with zero rotation. func_78087_a never writes its
        // angles, so it stays fixed relative to the model.
        leftwings = new ModelRenderer(this, "leftwings");
        leftwings.func_78793_a(0F, 0F, 0F);
        setRotation(leftwings, 0F, 0F, 0F);
        leftwings.func_78787_b(128, 128);
        // The left wing boxes run along +x from x 3 out to x 23 (compw39 starts at 21 and is 2
        // wide). Most of them sit at z 3 to 5, behind the body's z -2..2.
        leftwings.func_78786_a("compw0", 3F, 0F, 3F, 1, 1, 1);
        leftwings.func_78786_a("compw1", 3F, 0F, 3F, 1, 1, 1);
        leftwings.func_78786_a("compw2", 4F, -1F, 3F, 1, 1, 1);
        leftwings.func_78786_a("compw3", 4F, 1F, 3F, 1, 1, 1);
        leftwings.func_78786_a("compw4", 5F, 0F, 3F, 1, 1, 1);
        leftwings.func_78786_a("compw5", 5F, -2F, 4F, 1, 2, 1);
        leftwings.func_78786_a("compw6", 6F, -3F, 4F, 2, 1, 1);
        leftwings.func_78786_a("compw7", 6F, 0F, 4F, 2, 1, 1);
        leftwings.func_78786_a("compw8", 6F, -2F, 4F, 2, 2, 1);
        leftwings.func_78786_a("compw9", 8F, -2F, 4F, 1, 2, 1);
        leftwings.func_78786_a("compw10", 9F, -2F, 4F, 2, 2, 1);
        leftwings.func_78786_a("compw11", 10F, -3F, 4F, 1, 1, 1);
        // compw12 to compw19 form an arc that climbs from the wing tip at x 11 to y -10 and curls
        // back toward x 5.
        leftwings.func_78786_a("compw12", 11F, -5F, 4F, 1, 6, 1);
        leftwings.func_78786_a("compw13", 10F, -7F, 4F, 1, 3, 1);
        leftwings.func_78786_a("compw14", 9F, -9F, 4F, 1, 3, 1);
        leftwings.func_78786_a("compw15", 8F, -10F, 4F, 1, 2, 1);
        leftwings.func_78786_a("compw16", 7F, -10F, 4F, 1, 1, 1);
        leftwings.func_78786_a("compw17", 6F, -10F, 4F, 1, 1, 1);
        leftwings.func_78786_a("compw18", 5.5F, -10F, 4F, 1, 1, 1);
        leftwings.func_78786_a("compw19", 5F, -9F, 4F, 1, 1, 1);
        leftwings.func_78786_a("compw20", 11F, -2F, 3F, 1, 1, 1);
        leftwings.func_78786_a("compw21", 12F, -3F, 3F, 1, 1, 1);
        leftwings.func_78786_a("compw22", 12F, -1F, 3F, 1, 1, 1);
        leftwings.func_78786_a("compw23", 13F, -2F, 3F, 1, 1, 1);
        leftwings.func_78786_a("compw24", 12F, -2F, 3F, 1, 1, 1);
        leftwings.func_78786_a("compw25", 13F, -3F, 3F, 2, 1, 1);
        leftwings.func_78786_a("compw26", 14F, -2F, 3F, 2, 1, 1);
        leftwings.func_78786_a("compw27", 16F, -2F, 3F, 1, 1, 1);
        leftwings.func_78786_a("compw28", 13F, -1F, 3F, 2, 1, 1);
        leftwings.func_78786_a("compw29", 12.5F, -4F, 3F, 2, 1, 1);
        leftwings.func_78786_a("compw30", 14F, -4F, 3F, 2, 1, 1);
        leftwings.func_78786_a("compw31", 12.5F, 0F, 3F, 2, 1, 1);
        leftwings.func_78786_a("compw32", 14F, 0F, 3F, 2, 1, 1);
        leftwings.func_78786_a("compw33", 15F, -1F, 3F, 2, 1, 1);
        leftwings.func_78786_a("compw34", 15F, -3F, 3F, 2, 1, 1);
        leftwings.func_78786_a("compw35", 17F, -3F, 3F, 2, 1, 1);
        leftwings.func_78786_a("compw36", 17F, -2F, 3F, 2, 1, 1);
        leftwings.func_78786_a("compw37", 17F, -1F, 3F, 2, 1, 1);
        leftwings.func_78786_a("compw38", 19F, -2F, 3F, 2, 1, 1);
        leftwings.func_78786_a("compw39", 21F, -2F, 3F, 2, 1, 1);
        // compw40 to compw61 form a lower strand. It falls from y 0 to about y 5 while z drops
        // from 4 to 0 as x grows toward 22.5.
        leftwings.func_78786_a("compw40", 8F, 0F, 4F, 2, 1, 1);
        leftwings.func_78786_a("compw41", 8F, 1F, 4F, 1, 1, 1);
        leftwings.func_78786_a("compw42", 8F, 1.3F, 4F, 1, 1, 1);
        leftwings.func_78786_a("compw43", 9F, 1F, 3.5F, 1, 1, 1);
        leftwings.func_78786_a("compw44", 9F, 1.3F, 3.5F, 1, 1, 1);
        leftwings.func_78786_a("compw45", 10F, 1F, 3F, 2, 1, 1);
        leftwings.func_78786_a("compw46", 12F, 1.5F, 2F, 2, 1, 1);
        leftwings.func_78786_a("compw47", 12F, 2F, 2F, 2, 1, 1);
        leftwings.func_78786_a("compw48", 14F, 2F, 2F, 2, 1, 1);
        leftwings.func_78786_a("compw49", 16F, 2.5F, 1F, 2, 1, 1);
        leftwings.func_78786_a("compw50", 16F, 3F, 1F, 2, 1, 1);
        leftwings.func_78786_a("compw51", 18F, 3F, 1F, 2, 1, 1);
        leftwings.func_78786_a("compw52", 20F, 3.5F, 0F, 1, 1, 1);
        leftwings.func_78786_a("compw53", 20F, 4F, 0F, 2, 1, 1);
        leftwings.func_78786_a("compw54", 20.5F, 4.2F, 0F, 2, 1, 1);
        leftwings.func_78786_a("compw55", 10.5F, 2F, 2.5F, 2, 1, 1);
        leftwings.func_78786_a("compw56", 10.5F, 2.5F, 2.5F, 2, 1, 1);
        leftwings.func_78786_a("compw57", 12F, 3F, 1.5F, 2, 1, 1);
        leftwings.func_78786_a("compw58", 14F, 3F, 1.5F, 2, 1, 1);
        leftwings.func_78786_a("compw59", 14F, 3.5F, 1.5F, 2, 1, 1);
        leftwings.func_78786_a("compw60", 16F, 4F, 0.5F, 2, 1, 1);
        leftwings.func_78786_a("compw61", 18F, 4F, 0.5F, 2, 1, 1);



        // Keys with the "rightwings" prefix. As with the other parts, each must be registered
        // before the matching named box is added to the right wing part.
        func_78085_a("rightwings.compw100", 64, 14);
        func_78085_a("rightwings.compw101", 64, 14);
        func_78085_a("rightwings.compw102", 64, 14);
        func_78085_a("rightwings.compw103", 64, 14);
        func_78085_a("rightwings.compw104", 64, 12);
        func_78085_a("rightwings.compw105", 69, 10);
        func_78085_a("rightwings.compw106", 69, 10);
        func_78085_a("rightwings.compw107", 69, 10);
        func_78085_a("rightwings.compw108", 69, 10);
        func_78085_a("rightwings.compw109", 69, 13);
        func_78085_a("rightwings.compw110", 90, 14);
        func_78085_a("rightwings.compw111", 90, 14);
        func_78085_a("rightwings.compw112", 90, 14);
        func_78085_a("rightwings.compw113", 90, 14);
        func_78085_a("rightwings.compw114", 90, 14);
        func_78085_a("rightwings.compw115", 90, 14);
        func_78085_a("rightwings.compw116", 90, 14);
        func_78085_a("rightwings.compw117", 90, 14);
        func_78085_a("rightwings.compw118", 90, 14);
        func_78085_a("rightwings.compw119", 90, 14);
        func_78085_a("rightwings.compw120", 90, 14);
        func_78085_a("rightwings.compw121", 90, 14);
        func_78085_a("rightwings.compw122", 90, 14);
        func_78085_a("rightwings.compw123", 90, 14);
        func_78085_a("rightwings.compw124", 90, 14);
        func_78085_a("rightwings.compw125", 83, 14);
        func_78085_a("rightwings.compw126", 83, 14);
        func_78085_a("rightwings.compw127", 83, 14);
        func_78085_a("rightwings.compw128", 83, 14);
        func_78085_a("rightwings.compw129", 83, 14);
        func_78085_a("rightwings.compw130", 83, 14);
        func_78085_a("rightwings.compw131", 90, 14);
        func_78085_a("rightwings.compw132", 83, 14);
        func_78085_a("rightwings.compw133", 83, 14);
        func_78085_a("rightwings.compw134", 83, 14);
        func_78085_a("rightwings.compw135", 83, 14);
        func_78085_a("rightwings.compw136", 83, 14);
        func_78085_a("rightwings.compw137", 83, 14);
        func_78085_a("rightwings.compw138", 83, 14);
        func_78085_a("rightwings.compw139", 83, 14);
        func_78085_a("rightwings.compw140", 83, 14);
        func_78085_a("rightwings.compw141", 83, 14);
        func_78085_a("rightwings.compw142", 83, 14);
        func_78085_a("rightwings.compw143", 64, 12);
        func_78085_a("rightwings.compw144", 64, 12);
        func_78085_a("rightwings.compw145", 64, 12);
        func_78085_a("rightwings.compw146", 88, 6);
        func_78085_a("rightwings.compw147", 88, 6);
        func_78085_a("rightwings.compw148", 88, 6);
        func_78085_a("rightwings.compw149", 88, 6);
        func_78085_a("rightwings.compw150", 88, 6);
        func_78085_a("rightwings.compw151", 71, 22);
        func_78085_a("rightwings.compw152", 71, 22);
        func_78085_a("rightwings.compw153", 71, 22);
        func_78085_a("rightwings.compw154", 71, 22);
        func_78085_a("rightwings.compw155", 71, 22);
        func_78085_a("rightwings.compw156", 71, 22);
        func_78085_a("rightwings.compw157", 71, 22);
        func_78085_a("rightwings.compw158", 71, 28);
        func_78085_a("rightwings.compw159", 71, 28);
        func_78085_a("rightwings.compw160", 71, 31);
        func_78085_a("rightwings.compw161", 71, 31);
        func_78085_a("rightwings.compw162", 71, 31);
        func_78085_a("rightwings.compw163", 71, 25);
        func_78085_a("rightwings.compw164", 64, 25);
        func_78085_a("rightwings.compw165", 64, 25);
        func_78085_a("rightwings.compw166", 64, 22);
        func_78085_a("rightwings.compw167", 64, 22);




        // The right wing also pivots at the origin and is never rotated by func_78087_a.
        rightwings = new ModelRenderer(this, "rightwings");
        rightwings.func_78793_a(0F, 0F, 0F);
        setRotation(rightwings, 0F, 0F, 0F);
        rightwings.func_78787_b(128, 128);
        // The right wing is not a mirror of the left one. Its boxes run toward -x, down to x -15,
        // and mostly downward, from y about -1 to y 14.5, with z reaching 8.
        rightwings.func_78786_a("compw100", -2F, 3F, 3F, 1, 1, 1);
        rightwings.func_78786_a("compw101", -3F, 2F, 3F, 1, 1, 1);
        rightwings.func_78786_a("compw102", -4F, 3F, 3F, 1, 1, 1);
        rightwings.func_78786_a("compw103", -3F, 4F, 3F, 1, 1, 1);
        rightwings.func_78786_a("compw104", -3F, 3F, 3F, 1, 1, 1);
        rightwings.func_78786_a("compw105", -4F, 4F, 4F, 1, 2, 1);
        rightwings.func_78786_a("compw106", -6F, 3F, 4F, 2, 1, 1);
        rightwings.func_78786_a("compw107", -7F, 4F, 4F, 1, 2, 1);
        rightwings.func_78786_a("compw108", -6F, 6F, 4F, 2, 1, 1);
        rightwings.func_78786_a("compw109", -6F, 4F, 4F, 2, 2, 1);
        rightwings.func_78786_a("compw110", -6F, 5F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw111", -8F, 4F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw112", -7F, 5F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw113", -6F, 6F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw114", -5F, 7F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw115", -9F, 4F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw116", -9F, 5F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw117", -8F, 6F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw118", -7F, 7F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw119", -6F, 8F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw120", -5F, 8F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw121", -9F, 7F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw122", -9F, 8F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw123", -10F, 7F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw124", -10F, 8F, 5F, 1, 1, 1);
        // compw125 to compw130 form a staircase: each box is one unit further along -x and one
        // unit lower than the one before it.
        rightwings.func_78786_a("compw125", -8F, 8F, 5F, 2, 1, 1);
        rightwings.func_78786_a("compw126", -9F, 9F, 5F, 2, 1, 1);
        rightwings.func_78786_a("compw127", -10F, 10F, 5F, 2, 1, 1);
        rightwings.func_78786_a("compw128", -11F, 11F, 5F, 2, 1, 1);
        rightwings.func_78786_a("compw129", -12F, 12F, 5F, 2, 1, 1);
        rightwings.func_78786_a("compw130", -13F, 13F, 5F, 2, 1, 1);
        rightwings.func_78786_a("compw131", -10F, 9F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw132", -11F, 8F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw133", -11F, 9F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw134", -12F, 9F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw135", -12F, 10F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw136", -12.5F, 9.5F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw137", -13F, 10F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw138", -13F, 11F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw139", -14F, 11F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw140", -10.5F, 11.5F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw141", -14F, 13F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw142", -14.5F, 13.5F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw143", -13F, 12F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw144", -12F, 11F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw145", -11F, 10F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw146", -9F, 8F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw147", -8F, 7F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw148", -7F, 6F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw149", -8F, 5F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw150", -6F, 7F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw150", -6F, 7F, 5F, 1, 1, 1);
        // compw151 to compw167 form a strand that rises from y 3 to about y -1 as it moves out to
        // x -15 and back to z 7.
        rightwings.func_78786_a("compw151", -7F, 3F, 5F, 1, 1, 1);
        rightwings.func_78786_a("compw152", -8F, 2F, 5.5F, 1, 1, 1);
        rightwings.func_78786_a("compw153", -9F, 1F, 6F, 1, 1, 1);
        rightwings.func_78786_a("compw154", -10F, 0.5F, 6F, 1, 1, 1);
        rightwings.func_78786_a("compw155", -10F, 1F, 6F, 1, 1, 1);
        rightwings.func_78786_a("compw156", -12F, -0.5F, 6.5F, 1, 1, 1);
        rightwings.func_78786_a("compw157", -15F, 0F, 7F, 1, 1, 1);
        rightwings.func_78786_a("compw158", -8F, 3F, 5.5F, 1, 1, 1);
        rightwings.func_78786_a("compw159", -9F, 2F, 6F, 1, 1, 1);
        rightwings.func_78786_a("compw160", -9F, 2.5F, 6F, 1, 1, 1);
        rightwings.func_78786_a("compw161", -11F, 1.5F, 6.5F, 1, 1, 1);
        rightwings.func_78786_a("compw162", -13F, 0.5F, 7F, 1, 1, 1);
        rightwings.func_78786_a("compw163", -10F, 2F, 6F, 1, 1, 1);
        rightwings.func_78786_a("compw164", -12F, 1F, 6.5F, 2, 1, 1);
        rightwings.func_78786_a("compw165", -14F, 0F, 7F, 2, 1, 1);
        rightwings.func_78786_a("compw166", -12F, 0F, 6.5F, 2, 1, 1);
        rightwings.func_78786_a("compw167", -14F, -1F, 7F, 2, 1, 1);


        // Each arm box starts at its pivot, so an arm rotates about its own top edge on the -z
        // side rather than about its centre. The right arm spans x -8..-4 and the left arm x 4..8,
        // both over z -2..2.
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78789_a(0F, 0F, 0F, 4, 12, 4);
        rightarm.func_78793_a(-8F, 0F, -2F);
        rightarm.func_78787_b(128, 128);
        setRotation(rightarm, 0F, 0F, 0F);
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.func_78789_a(0F, 0F, 0F, 4, 12, 4);
        leftarm.func_78793_a(4F, 0F, -2F);
        leftarm.func_78787_b(128, 128);
        setRotation(leftarm, 0F, 0F, 0F);
        // The legs pivot at y 12, which is the bottom of the body, and span y 12..24. func_78087_a
        // never rotates them.
        rightleg = new ModelRenderer(this, 0, 16);
        rightleg.func_78789_a(0F, 0F, 0F, 4, 12, 4);
        rightleg.func_78793_a(-4F, 12F, -2F);
        rightleg.func_78787_b(128, 128);
        setRotation(rightleg, 0F, 0F, 0F);
        leftleg = new ModelRenderer(this, 0, 16);
        leftleg.func_78789_a(0F, 0F, 0F, 4, 12, 4);
        leftleg.func_78793_a(0F, 12F, -2F);
        leftleg.func_78787_b(128, 128);
        setRotation(leftleg, 0F, 0F, 0F);
    }

    /**
     * Draws the whole model for one frame. The angles are refreshed before any part is drawn, so
     * every part uses this frame's values.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // The eight parts are separate top-level renderers, not children of one another. Turning
        // the head therefore moves only the skull and its detail boxes, never the body or the
        // wings.
        head.func_78785_a(scale);
        body.func_78785_a(scale);
        rightarm.func_78785_a(scale);
        leftarm.func_78785_a(scale);
        rightleg.func_78785_a(scale);
        leftleg.func_78785_a(scale);
        leftwings.func_78785_a(scale);
        rightwings.func_78785_a(scale);
    }

    /**
     * Writes the X, Y and Z angles in radians. The constructor only ever passes zeros.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Called from func_78088_a before drawing. It sets only the head and arm angles, and it
     * expects the entity to be an EntityExMachine.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        // Dividing by 57.295776 (that is, 180/π) turns the yaw and pitch from degrees into
        // radians. For example, a yaw of 90 becomes about 1.571.
        this.head.field_78796_g = netHeadYaw / 57.295776f;
        this.head.field_78795_f = headPitch / 57.295776f;
        // The result depends only on limbSwingAmount. cos(3.8077927) is about -0.786 and
        // cos(0.6662) about 0.786, so with an amount of 1 the right arm gets about -0.786 and the
        // left arm about 0.786. These are assigned, not added, so each frame starts from a fresh X
        // angle.
        this.rightarm.field_78795_f = MathHelper.func_76134_b(3.8077927f) * 2.0f * limbSwingAmount * 0.5f;
        this.leftarm.field_78795_f = MathHelper.func_76134_b(0.6662f) * 2.0f * limbSwingAmount * 0.5f;
        // The Y and Z angles are zeroed here because the Z lines below add to the current value.
        // Without this reset, the same renderer objects would build up Z rotation from frame to
        // frame.
        this.rightarm.field_78796_g = 0.0f;
        this.leftarm.field_78796_g = 0.0f;
        this.rightarm.field_78808_h = 0.0f;
        this.leftarm.field_78808_h = 0.0f;

        // This adds an idle sway that repeats about every 70 ticks (2π / 0.09). At ageInTicks 0,
        // cos is 1, so the right arm gets 0.1 rad and the left arm -0.1 rad. Over time the right
        // arm stays in 0..0.1 and the left arm in -0.1..0, so the two arms tilt in opposite
        // directions.
        this.rightarm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05f + 0.05f;
        this.leftarm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05f + 0.05f;

        // This adds a small sway of ±0.05 rad to the X angle set above, repeating about every 94
        // ticks (2π / 0.067). The right arm gains what the left arm loses.
        this.rightarm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05f;
        this.leftarm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05f;

        // The cast throws ClassCastException if this model is ever given any other entity type.
        EntityExMachine exMachine = (EntityExMachine)entity;
        int stage = exMachine.getStage();
        // Above stage 9, both arms' X angles are overwritten. This discards the base swing and the
        // X sway, while the Z sway from above stays in place.
        if (stage > 9) {
            // The wave stays in -1..1 and the angle in -2.3..-0.7 rad. Example: stage 10 and yaw 0
            // give 10 % 15 = 10, |10 - 7.5| = 2.5, and (2.5 - 3.75) / 3.75 ≈ -0.333, so the angle
            // is about -1.767.
            this.rightarm.field_78795_f = -1.5f + 0.8f * triangleWave(stage - netHeadYaw, 15.0f);
            // The left arm uses the same expression as the right, so both arms share one angle.
            // With stage 12 and yaw 0, the value 12 wraps to 12, |12 - 7.5| = 4.5, (4.5 - 3.75) /
            // 3.75 = 0.2, and the angle is -1.5 + 0.16 = -1.34. A yaw of 30 gives the same result,
            // because -18 wraps back to 12.
            this.leftarm.field_78795_f = -1.5f + 0.8f * triangleWave(stage - netHeadYaw, 15.0f);
        }
    }

    // Triangle wave between -1 and 1 with the given period.
    private float triangleWave(float value, float period)
    {
        // Java's % keeps the sign of the dividend, so adding the period and taking % again brings
        // a negative value into 0..period as well: -5 with period 15 gives 10.
        return (Math.abs((value % period + period) % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }

}
