// Stand-in for the function-reference base the release build renamed h: a bound reference to a method.
package kotlin.jvm.internal;

public class h {
  /** The bound receiver. */
  public final Object d;

  private final FunctionReferenceImpl reference;

  public h(int arity, Object receiver, Class<?> owner, String name, String signature) {
    this.d = receiver;
    this.reference = new FunctionReferenceImpl(arity, receiver, owner, name, signature, 0);
  }

  /** Equal to a reference to the same method on an equal receiver, whatever its class. */
  @Override
  public boolean equals(Object other) {
    return other instanceof h && reference.equals(((h) other).reference);
  }

  @Override
  public int hashCode() {
    return reference.hashCode();
  }
}
