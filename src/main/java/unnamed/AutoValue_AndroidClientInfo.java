/*
 * Immutable value holding twelve nullable device and app details, labeled AndroidClientInfo in its
 * text form. equals, hashCode and toString each walk all twelve fields in the same order, from
 * sdkVersion to applicationBuild. equals compares with each field's own equals, and hashCode mixes
 * each field's own hashCode, so equal objects always hash alike.
 */
package unnamed;

public final class AutoValue_AndroidClientInfo extends AndroidClientInfo {
   /**
    * An Integer rather than an int, so it can be null and is treated like the null strings in
    * equals and hashCode.
    */
   public final Integer sdkVersion;
   public final String model;
   public final String hardware;
   public final String device;
   public final String product;
   public final String osBuild;
   public final String manufacturer;
   public final String fingerprint;
   public final String locale;
   public final String country;
   public final String mccMnc;
   public final String applicationBuild;

   /**
    * Arguments are stored as given with no checks, so any of them may be null.
    */
   public AutoValue_AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
      this.sdkVersion = sdkVersion;
      this.model = model;
      this.hardware = hardware;
      this.device = device;
      this.product = product;
      this.osBuild = osBuild;
      this.manufacturer = manufacturer;
      this.fingerprint = fingerprint;
      this.locale = locale;
      this.country = country;
      this.mccMnc = mccMnc;
      this.applicationBuild = applicationBuild;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof AndroidClientInfo) {
         AutoValue_AndroidClientInfo other = (AutoValue_AndroidClientInfo)o;
         Integer sdkVersion = this.sdkVersion;
         // Each field follows the same rule: null matches only null, otherwise the values' equals
         // decides, and the first mismatch returns false at once.
         if (sdkVersion == null) {
            if (other.sdkVersion != null) {
               return false;
            }
         } else if (!sdkVersion.equals(other.sdkVersion)) {
            return false;
         }

         String value = this.model;
         if (value == null) {
            if (other.model != null) {
               return false;
            }
         } else if (!value.equals(other.model)) {
            return false;
         }

         value = this.hardware;
         if (value == null) {
            if (other.hardware != null) {
               return false;
            }
         } else if (!value.equals(other.hardware)) {
            return false;
         }

         value = this.device;
         if (value == null) {
            if (other.device != null) {
               return false;
            }
         } else if (!value.equals(other.device)) {
            return false;
         }

         value = this.product;
         if (value == null) {
            if (other.product != null) {
               return false;
            }
         } else if (!value.equals(other.product)) {
            return false;
         }

         value = this.osBuild;
         if (value == null) {
            if (other.osBuild != null) {
               return false;
            }
         } else if (!value.equals(other.osBuild)) {
            return false;
         }

         value = this.manufacturer;
         if (value == null) {
            if (other.manufacturer != null) {
               return false;
            }
         } else if (!value.equals(other.manufacturer)) {
            return false;
         }

         value = this.fingerprint;
         if (value == null) {
            if (other.fingerprint != null) {
               return false;
            }
         } else if (!value.equals(other.fingerprint)) {
            return false;
         }

         value = this.locale;
         if (value == null) {
            if (other.locale != null) {
               return false;
            }
         } else if (!value.equals(other.locale)) {
            return false;
         }

         value = this.country;
         if (value == null) {
            if (other.country != null) {
               return false;
            }
         } else if (!value.equals(other.country)) {
            return false;
         }

         value = this.mccMnc;
         if (value == null) {
            if (other.mccMnc != null) {
               return false;
            }
         } else if (!value.equals(other.mccMnc)) {
            return false;
         }

         value = this.applicationBuild;
         // The parameter o is reused to hold the other object's last field.
         o = other.applicationBuild;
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
      Integer sdkVersion = this.sdkVersion;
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
      String value = this.model;
      int fieldHash;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      // Each later field is XORed in and then multiplied by 1000003, so order matters: swapping
      // the model and hardware values generally changes the result.
      hash = (hash ^ fieldHash) * 1000003;
      value = this.hardware;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.device;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.product;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.osBuild;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.manufacturer;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.fingerprint;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.locale;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.country;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.mccMnc;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.applicationBuild;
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
      builder.append(this.sdkVersion);
      builder.append(", model=");
      builder.append(this.model);
      builder.append(", hardware=");
      builder.append(this.hardware);
      builder.append(", device=");
      builder.append(this.device);
      builder.append(", product=");
      builder.append(this.product);
      builder.append(", osBuild=");
      builder.append(this.osBuild);
      builder.append(", manufacturer=");
      builder.append(this.manufacturer);
      builder.append(", fingerprint=");
      builder.append(this.fingerprint);
      builder.append(", locale=");
      builder.append(this.locale);
      builder.append(", country=");
      builder.append(this.country);
      builder.append(", mccMnc=");
      builder.append(this.mccMnc);
      builder.append(", applicationBuild=");
      builder.append(this.applicationBuild);
      builder.append("}");
      return builder.toString();
   }
}
