// app.config2.ConfigCategory (a group of the config list) under the name ConfigViewModel makes it
// by, so each group is also a Section and a ConfigCategory.
package uimodel;

public final class CategoryGroup extends app.config2.Section {
}
