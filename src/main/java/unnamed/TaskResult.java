/*
 * Immutable carrier of owner, status, payload and code. p56's c, d and e overrides return owner,
 * code and payload; status has no accessor here.
 */
package unnamed;

public final class TaskResult extends p56 {
   public final m86 owner;
   public final ye4 status;
   public final mk5 payload;
   public final Integer code;

   public TaskResult(m86 owner, ye4 status, mk5 payload, Integer code) {
      super();
      this.owner = owner;
      this.status = status;
      this.payload = payload;
      this.code = code;
   }

   @Override
   public final az5 c() {
      return this.owner;
   }

   @Override
   public final Integer d() {
      return this.code;
   }

   @Override
   public final mk5 e() {
      return this.payload;
   }
}
