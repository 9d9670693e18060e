/*
 * An empty marker interface that is handed through binding constructors and mappers; it declares
 * no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
