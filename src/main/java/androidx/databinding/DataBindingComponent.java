package androidx.databinding;

// Provided by the app, as the data binding compiler would generate it.
public interface DataBindingComponent {}
