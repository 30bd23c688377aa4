/*
 * Immutable value holding twelve nullable device and app details, labeled AndroidClientInfo in its
 * text form. equals, hashCode and toString each walk all twelve fields in the same order, from
 * sdkVersion to applicationBuild. equals compares with each field's own equals, and hashCode mixes
 * each field's own hashCode, so equal objects always hash alike.
 */
package unnamed;

public final class g3 extends j1 {
   /**
    * An Integer rather than an int, so it can be null and is treated like the null strings in
    * equals and hashCode.
    */
   public final Integer a;
   public final String b;
   public final String c;
   public final String d;
   public final String e;
   public final String f;
   public final String g;
   public final String h;
   public final String i;
   public final String j;
   public final String k;
   public final String l;

   /**
    * Arguments are stored as given with no checks, so any of them may be null.
    */
   public g3(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
      this.a = sdkVersion;
      this.b = model;
      this.c = hardware;
      this.d = device;
      this.e = product;
      this.f = osBuild;
      this.g = manufacturer;
      this.h = fingerprint;
      this.i = locale;
      this.j = country;
      this.k = mccMnc;
      this.l = applicationBuild;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof j1) {
         j1 other = (j1)o;
         Integer sdkVersion = this.a;
         // Each field follows the same rule: null matches only null, otherwise the values' equals
         // decides, and the first mismatch returns false at once.
         if (sdkVersion == null) {
            if (((g3)other).a != null) {
               return false;
            }
         } else if (!sdkVersion.equals(((g3)other).a)) {
            return false;
         }

         String value = this.b;
         if (value == null) {
            if (((g3)other).b != null) {
               return false;
            }
         } else if (!value.equals(((g3)other).b)) {
            return false;
         }

         value = this.c;
         if (value == null) {
            if (((g3)other).c != null) {
               return false;
            }
         } else if (!value.equals(((g3)other).c)) {
            return false;
         }

         value = this.d;
         if (value == null) {
            if (((g3)other).d != null) {
               return false;
            }
         } else if (!value.equals(((g3)other).d)) {
            return false;
         }

         value = this.e;
         if (value == null) {
            if (((g3)other).e != null) {
               return false;
            }
         } else if (!value.equals(((g3)other).e)) {
            return false;
         }

         value = this.f;
         if (value == null) {
            if (((g3)other).f != null) {
               return false;
            }
         } else if (!value.equals(((g3)other).f)) {
            return false;
         }

         value = this.g;
         if (value == null) {
            if (((g3)other).g != null) {
               return false;
            }
         } else if (!value.equals(((g3)other).g)) {
            return false;
         }

         value = this.h;
         if (value == null) {
            if (((g3)other).h != null) {
               return false;
            }
         } else if (!value.equals(((g3)other).h)) {
            return false;
         }

         value = this.i;
         if (value == null) {
            if (((g3)other).i != null) {
               return false;
            }
         } else if (!value.equals(((g3)other).i)) {
            return false;
         }

         value = this.j;
         if (value == null) {
            if (((g3)other).j != null) {
               return false;
            }
         } else if (!value.equals(((g3)other).j)) {
            return false;
         }

         value = this.k;
         if (value == null) {
            if (((g3)other).k != null) {
               return false;
            }
         } else if (!value.equals(((g3)other).k)) {
            return false;
         }

         value = this.l;
         // The parameter o is reused to hold the other object's last field.
         o = ((g3)other).l;
         if (value == null) {
            if (o != null) {
               return false;
            }
         } else if (!value.equals(o)) {
            return false;
         }

         // Reached only when all twelve fields matched.
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // A null field counts as 0 here and in every later step.
      Integer sdkVersion = this.a;
      int hash;
      if (sdkVersion == null) {
         hash = 0;
      } else {
         hash = sdkVersion.hashCode();
      }

      // The first field's hash is XORed with 1000003 and multiplied by that prime, and int
      // overflow wraps. Example: with sdkVersion null, 0 ^ 1000003 = 1000003, and 1000003 *
      // 1000003 = 1000006000009 wraps to -721379959.
      hash = (hash ^ 1000003) * 1000003;
      String value = this.b;
      int fieldHash;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      // Each later field is XORed in and then multiplied by 1000003, so order matters: swapping
      // the model and hardware values generally changes the result.
      hash = (hash ^ fieldHash) * 1000003;
      value = this.c;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.d;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.e;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.f;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.g;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.h;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.i;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.j;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.k;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.l;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      // The last field is XORed in without a final multiply.
      return hash ^ fieldHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AndroidClientInfo{sdkVersion=");
      // A null field prints as the text null.
      builder.append(this.a);
      builder.append(", model=");
      builder.append(this.b);
      builder.append(", hardware=");
      builder.append(this.c);
      builder.append(", device=");
      builder.append(this.d);
      builder.append(", product=");
      builder.append(this.e);
      builder.append(", osBuild=");
      builder.append(this.f);
      builder.append(", manufacturer=");
      builder.append(this.g);
      builder.append(", fingerprint=");
      builder.append(this.h);
      builder.append(", locale=");
      builder.append(this.i);
      builder.append(", country=");
      builder.append(this.j);
      builder.append(", mccMnc=");
      builder.append(this.k);
      builder.append(", applicationBuild=");
      builder.append(this.l);
      builder.append("}");
      return builder.toString();
   }
}
