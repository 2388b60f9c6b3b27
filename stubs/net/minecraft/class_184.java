// Stand-in for Minecraft's CriterionConditions; not the real code.
package net.minecraft;

public interface class_184 {
    void method_54938(class_8944 validator);
}
