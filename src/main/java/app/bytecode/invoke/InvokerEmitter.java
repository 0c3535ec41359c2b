/*
 * Generates JVM bytecode through an ASM MethodVisitor for accessors over the properties of one
 * bean class. The constructor derives the bean's slash-separated internal name and a related
 * descriptor name. emitValueLoad writes a method body that pushes the bean from slot 1 and a value
 * from slot 3, adapts the value, and hands it to a field or method. emitIntBranch writes an int
 * comparison on slot 2 that jumps to a label. The two emitThrow methods write code that builds and
 * throws an exception whose message embeds the class name, reading slot 2 as an int or as a
 * reference.
 */
package app.bytecode.invoke;

import app.util2.ResponseParser;

import app.ui.DisplayUtils;

import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Type;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import app.text.CryptoHelper;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Emits the bytecode of generated property accessors for a bean class.
 */
public final class InvokerEmitter {

	/**
	 * Internal (slash-separated) name of ProxyHelper, computed once when the class is initialised.
	 */
	public static final String helperOwner = Type.getInternalName(ProxyHelper.class);

	public final String internalName;
	public final Context2 resolver;
	/**
	 * Maps a property type to a static method that emitValueLoad calls on the value in place of
	 * the enum or String handling; nothing in this class adds entries.
	 */
	public final HashMap<Class<?>, Method> methodCache = new HashMap<>();
	public final String descriptor;
	public final String descriptorSlashes;
	public final PropertyInfo[] properties;
	public final String className;
	public final Class<? extends Exception> exceptionType = NoSuchFieldException.class;

	/**
	 * Chooses how descriptor is built by whether the bean's class name starts with a prefix
	 * computed at run time; either way descriptor is derived from className. descriptorSlashes and
	 * internalName are the slash-separated JVM forms, so a.b.C becomes a/b/C.
	 */
	public InvokerEmitter(Class<?> beanClass, PropertyInfo[] properties, Context2 resolver) {
		this.properties = properties;
		this.resolver = resolver;
		this.className = beanClass.getName();
		int seed = AndroidDispatcherFactory$1.split();
		if (className.startsWith(AndroidDispatcherFactory$1.split(121, 3,
				seed * 3 % seed != 0 ? AndroidDispatcherFactory$1.split(120, 96, "") : ""))) {
			int prefixSeed = AndroidDispatcherFactory$1.split();
			StringBuilder builder = new StringBuilder()
					.append(AndroidDispatcherFactory$1.split(79, 1,
							prefixSeed * 5 % prefixSeed == 0 ? ""
									: AndroidDispatcherFactory$1.split(101, 81, "")))
					.append(this.className);
			int suffixSeed = AndroidDispatcherFactory$1.split();
			descriptor = android.support.v4.media.a_2.a(70, 2,
					suffixSeed * 3 % suffixSeed != 0 ? AwaitKt$1.subSequence("", 93) : "",
					builder);
		} else {
			int suffixSeed = AndroidDispatcherFactory$1.split();
			descriptor = this.className.concat(AndroidDispatcherFactory$1.split(81, 5,
					suffixSeed * 5 % suffixSeed == 0 ? "" : SignerLocation$1.copyValueOf("", 46)));
		}
		this.descriptorSlashes = descriptor.replace('.', '/');
		this.internalName = this.className.replace('.', '/');
	}

	/**
	 * Writes a complete method body ending in return. The value's adaptation is chosen in this
	 * order: a cached static method for the property type, then enum handling, then String
	 * handling. Every path except the cached one ends with a checkcast of the value to the
	 * property type.
	 */
	public final void emitValueLoad(MethodVisitor sink, PropertyInfo property) {
		// aload_1, checkcast to the bean class
		sink.visitVarInsn(25, 1);
		sink.visitTypeInsn(192, this.internalName);
		// aload_3 (value)
		sink.visitVarInsn(25, 3);
		final Type type = Type.getType(property.type);
		final Class owner = property.type;
		final String ownerName = Type.getInternalName(owner);
		final Method method = this.methodCache.get(owner);
		// A cached method is invoked with invokestatic on the value already on the stack, and its
		// return replaces that value; no checkcast follows, so its return type must suit the field
		// or getter used below.
		if (method != null) {
			sink.visitMethodInsn(
					184,
					Type.getInternalName(method.getDeclaringClass()),
					method.getName(),
					Type.getMethodDescriptor(method),
					false);
		} else if (owner.isEnum()) {
			// For enums, a null value jumps straight to the label and stays null. A non-null value
			// goes through an instance call, then a static call on the enum type whose descriptor
			// is a computed prefix followed by the enum's internal name. The result is stored back
			// into slot 3.
			final Label label = new Label();

			// ifnull
			sink.visitJumpInsn(198, label);
			sink.visitVarInsn(25, 3);
			int seed1 = DVCSConstructionException$1.regionMatches();
			String owner1 = DVCSConstructionException$1.regionMatches(seed1 * 2 % seed1 != 0
					? CryptoHelper.decryptString(78, 40, "") : "", 5, 38);
			int seed2 = DVCSConstructionException$1.regionMatches();
			String name1 = DVCSConstructionException$1.regionMatches(seed2 * 2 % seed2 != 0
					? DisplayUtils.decryptStringWithOffset(106, 4, "") : "", 2, 68);
			int seed3 = DVCSConstructionException$1.regionMatches();
			sink.visitMethodInsn(182, owner1, name1,
					DVCSConstructionException$1.regionMatches(seed3 * 3 % seed3 != 0
							? DVCSConstructionException$1.regionMatches("", 31, 102) : "", 3, 102),
					false);
			int seed4 = DVCSConstructionException$1.regionMatches();
			String name2 = DVCSConstructionException$1.regionMatches(seed4 * 5 % seed4 != 0
					? SignerLocation$1.copyValueOf("", 124) : "", 2, 84);
			StringBuilder builder = new StringBuilder();
			int seed5 = DVCSConstructionException$1.regionMatches();
			sink.visitMethodInsn(184, ownerName, name2,
					builder.append(DVCSConstructionException$1.regionMatches(seed5 * 5 % seed5 != 0
							? CVCertificate$1.getChars(4, "") : "", 1, 123))
							.append(ownerName).append("").toString(),
					false);
			// astore_3
			sink.visitVarInsn(58, 3);
			// After the label the frame is declared the same as at method entry (F_SAME). The bean
			// and value are pushed again so that the null and non-null paths reach the cast with
			// the same operands.
			sink.visitLabel(label);
			sink.visitFrame(3, 0, null, 0, null);
			sink.visitVarInsn(25, 1);
			sink.visitTypeInsn(192, this.internalName);
			sink.visitVarInsn(25, 3);
			// checkcast to the property type
			sink.visitTypeInsn(192, ownerName);
		} else {
			// Strings get the same null-skip pattern, with a single instance call on a non-null
			// value; other reference types go straight to the checkcast.
			if (owner.equals(String.class)) {
				final Label label = new Label();

				// ifnull
				sink.visitJumpInsn(198, label);
				sink.visitVarInsn(25, 3);
				int seed1 = DVCSConstructionException$1.regionMatches();
				String owner1 = DVCSConstructionException$1.regionMatches(seed1 * 5 % seed1 != 0
						? DVCSConstructionException$1.regionMatches("", 36, 20) : "", 6, 20);
				int seed2 = DVCSConstructionException$1.regionMatches();
				String name1 = DVCSConstructionException$1.regionMatches(seed2 * 5 % seed2 == 0
						? "" : MessageStrings.concat(111, 42, ""), 2, 26);
				int seed3 = DVCSConstructionException$1.regionMatches();
				sink.visitMethodInsn(182, owner1, name1,
						DVCSConstructionException$1.regionMatches(seed3 * 2 % seed3 == 0
								? "" : DVCSConstructionException$1.regionMatches("", 62, 36), 4, 121),
						false);
				// astore_3
				sink.visitVarInsn(58, 3);
				sink.visitLabel(label);
				sink.visitFrame(3, 0, null, 0, null);
				sink.visitVarInsn(25, 1);
				sink.visitTypeInsn(192, this.internalName);
				sink.visitVarInsn(25, 3);
			}
			// checkcast to the property type
			sink.visitTypeInsn(192, ownerName);
		}

		final Method getter = property.getter;
		final boolean noGetterOrSetter = getter == null && property.setter == null;
		// The test reduces to whether getter is null. Without a getter, putfield writes the value
		// to fieldName using the property type's descriptor, whatever the setter is. With a
		// getter, its name and descriptor are invoked on the bean with invokevirtual.
		if (noGetterOrSetter || getter == null) {
			final String fieldType = type.getDescriptor();

			// putfield
			sink.visitFieldInsn(181,
					this.internalName,
					property.fieldName,
					fieldType);
		} else {
			final String methodDescriptor = Type.getMethodDescriptor(getter);
			sink.visitMethodInsn(
					182,
					this.internalName,
					getter.getName(),
					methodDescriptor,
					false);
		}
		// return
		sink.visitInsn(177);
	}

	/**
	 * Compares the int in local slot 2 with value and jumps to target when they differ. For 0 it
	 * uses ifne on the loaded int alone. Values 1 to 5 push iconst_1 to iconst_5 (opcodes 4 to 8),
	 * 6 and above use bipush, and negatives throw RuntimeException while the code is being
	 * emitted. Example: value 3 emits iload_2, iconst_3, if_icmpne target, so control falls
	 * through only when slot 2 holds 3.
	 */
	public static void emitIntBranch(MethodVisitor sink, int value, Label target) {
		// if_icmpne
		int opcode = 160;

		// iload_2
		sink.visitVarInsn(21, 2);
		switch (value) {
			case 0:
				// ifne
				opcode = 154;
				break;
			case 1:
				sink.visitInsn(4);
				break;
			case 2:
				sink.visitInsn(5);
				break;
			case 3:
				sink.visitInsn(6);
				break;
			case 4:
				sink.visitInsn(7);
				break;
			case 5:
				sink.visitInsn(8);
				break;
			default:
				// bipush encodes a signed byte, so the values it can carry run from -128 to 127.
				if (value >= 6) {
					// bipush
					sink.visitIntInsn(16, value);
				} else {
					int seed = ResponseParser.nextRandom();
					throw new RuntimeException(ResponseParser.decode(5, 74, seed * 4 % seed != 0
							? DisplayUtils
									.decryptStringWithOffset(120, 30, "")
							: ""));
				}
		}
		// opcode stays if_icmpne for every nonzero value; only the 0 case swaps in the
		// single-operand ifne.
		sink.visitJumpInsn(opcode, target);
	}

	/**
	 * Emits new and dup on the exception type, then a constant message made of a computed prefix,
	 * the bean's class name and a computed suffix. The int from slot 2 follows, passed through a
	 * static call and then an instance call. invokespecial then runs a constructor whose name and
	 * descriptor are computed strings, and athrow throws the result. All owners, names and
	 * descriptors are fixed when the code is emitted, not when the generated method runs.
	 */
	public final void emitThrowNewMessage(MethodVisitor sink, Class exception) {
		final String exceptionName = Type.getInternalName(exception);

		// new, dup
		sink.visitTypeInsn(187, exceptionName);
		// dup leaves two references: invokespecial consumes one for the constructor and athrow
		// throws the other.
		sink.visitInsn(89);
		int seed1 = ResponseParser.nextRandom();
		String prefix = ResponseParser.decode(4, 29,
				seed1 * 4 % seed1 == 0 ? "" : ResponseParser.decode(20, 104, ""));
		int seed2 = ResponseParser.nextRandom();
		sink.visitLdcInsn(prefix
				+ this.className
				+ ResponseParser.decode(5, 112, seed2 * 2 % seed2 == 0 ? ""
						: ResponseParser.decode(27, 61, "")));
		// iload_2
		sink.visitVarInsn(21, 2);
		int seed3 = ResponseParser.nextRandom();
		String owner1 = ResponseParser.decode(3, 10,
				seed3 * 5 % seed3 != 0
						? DVCSConstructionException$1.regionMatches("", 39, 49)
						: "");
		int seed4 = ResponseParser.nextRandom();
		String name1 = ResponseParser.decode(2, 67,
				seed4 * 3 % seed4 != 0
						? DVCSConstructionException$1.regionMatches("", 73, 43)
						: "");
		int seed5 = ResponseParser.nextRandom();
		sink.visitMethodInsn(184, owner1, name1,
				ResponseParser.decode(1, 1, seed5 * 5 % seed5 == 0 ? ""
						: HashSP800DRBG$1.equals(1, "")),
				false);
		int seed6 = ResponseParser.nextRandom();
		String owner2 = ResponseParser.decode(3, 92,
				seed6 * 5 % seed6 != 0 ? CVCertificate$1.getChars(64, "") : "");
		int seed7 = ResponseParser.nextRandom();
		String name2 = ResponseParser.decode(1, 123,
				seed7 * 2 % seed7 == 0 ? ""
						: SignerLocation$1.copyValueOf("", 98));
		int seed8 = ResponseParser.nextRandom();
		sink.visitMethodInsn(182, owner2, name2,
				ResponseParser.decode(5, 39,
						seed8 * 4 % seed8 == 0 ? "" : ResponseParser.decode(49, 54, "")),
				false);
		int seed9 = ResponseParser.nextRandom();
		String constructorName = ResponseParser.decode(3, 53,
				seed9 * 4 % seed9 != 0 ? AwaitKt$1.subSequence("", 121) : "");
		int seed10 = ResponseParser.nextRandom();
		// invokespecial
		sink.visitMethodInsn(183, exceptionName, constructorName,
				ResponseParser.decode(4, 86, seed10 * 3 % seed10 == 0 ? ""
						: DisplayUtils.decryptStringWithOffset(124, 17, "")),
				false);
		// athrow
		sink.visitInsn(191);
	}

	/**
	 * Has the same shape as emitThrowNewMessage, but loads slot 2 with aload and passes it through
	 * a single instance call before the constructor. The generated method must therefore hold an
	 * object, not an int, in slot 2.
	 */
	public final void emitThrowNewTyped(MethodVisitor sink, Class exception) {
		final String exceptionName = Type.getInternalName(exception);

		// new, dup
		sink.visitTypeInsn(187, exceptionName);
		sink.visitInsn(89);
		int seed1 = AwaitKt$1.subSequence();
		String prefix = AwaitKt$1.subSequence(seed1 * 3 % seed1 == 0 ? ""
				: HashSP800DRBG$1.equals(17, ""), 2);
		int seed2 = AwaitKt$1.subSequence();
		sink.visitLdcInsn(prefix
				+ this.className
				+ AwaitKt$1.subSequence(seed2 * 2 % seed2 == 0 ? ""
						: AndroidDispatcherFactory$1.split(83, 62, ""), 3));
		// aload_2
		sink.visitVarInsn(25, 2);
		int seed3 = AwaitKt$1.subSequence();
		String owner1 = AwaitKt$1.subSequence(seed3 * 2 % seed3 != 0
				? ResponseParser.decode(12, 31, "") : "", 1);
		int seed4 = AwaitKt$1.subSequence();
		String name1 = AwaitKt$1.subSequence(seed4 * 2 % seed4 != 0
				? ResponseParser.decode(38, 50, "") : "", 4);
		int seed5 = AwaitKt$1.subSequence();
		sink.visitMethodInsn(182, owner1, name1,
				AwaitKt$1.subSequence(seed5 * 4 % seed5 != 0
						? DisplayUtils.decryptStringWithOffset(52, 100, "") : "", 1),
				false);
		int seed6 = AwaitKt$1.subSequence();
		String constructorName = AwaitKt$1.subSequence(seed6 * 4 % seed6 != 0
				? SignerLocation$1.copyValueOf("", 33) : "", 4);
		int seed7 = AwaitKt$1.subSequence();
		// invokespecial
		sink.visitMethodInsn(183, exceptionName, constructorName,
				AwaitKt$1.subSequence(seed7 * 3 % seed7 != 0
						? SignerLocation$1.copyValueOf("", 113) : "", 2),
				false);
		// athrow
		sink.visitInsn(191);
	}

}
