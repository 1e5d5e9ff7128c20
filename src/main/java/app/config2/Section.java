// app.config2.ConfigCategory (a group of the config list) under the name SectionListBridge reads.
package app.config2;

public class Section extends ConfigCategory {
}
