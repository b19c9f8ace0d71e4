// Stands in for Play Core: the builder of its in-app update component; Home_Activity hands it the module.
package compat;

public class ComponentBuilder {
    public Object module;

    public ComponentBuilder(int id) {
    }
}
