package unnamed;

import java.util.function.Supplier;

/** ThreadLocal whose initial value comes from a Supplier. */
public final class SupplierThreadLocal extends ThreadLocal {

  public final Supplier supplier;

  public SupplierThreadLocal(Supplier supplier) {
    this.supplier = supplier;
  }

  @Override
  public Object initialValue() {
    return supplier.get();
  }
}
