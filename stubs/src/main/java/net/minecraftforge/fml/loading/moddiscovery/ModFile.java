// Stand-in for Forge 31's class of this name, not the real one: a class-path root that holds a mods.toml, and its scan.
package net.minecraftforge.fml.loading.moddiscovery;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.net.URI;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModFile {
	private final Path root;
	private final ModFileScanData scanResult = new ModFileScanData();

	/** The root is the folder or jar that holds META-INF/mods.toml. */
	public ModFile(URI modsToml) throws IOException {
		if ("jar".equals(modsToml.getScheme())) {
			FileSystem jar;
			try {
				jar = FileSystems.newFileSystem(modsToml, Collections.emptyMap());
			} catch (java.nio.file.FileSystemAlreadyExistsException e) {
				jar = FileSystems.getFileSystem(modsToml);
			}
			this.root = jar.getPath("/");
		} else {
			this.root = Paths.get(modsToml).getParent().getParent();
		}
		scan();
	}

	public ModFileScanData getScanResult() {
		return scanResult;
	}

	public String readModsToml() throws IOException {
		return new String(Files.readAllBytes(root.resolve("META-INF/mods.toml")), java.nio.charset.StandardCharsets.UTF_8);
	}

	private void scan() throws IOException {
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList());
		}
		for (Path path : classes) {
			try (InputStream in = Files.newInputStream(path)) {
				new ClassReader(in).accept(new Scanner(), ClassReader.SKIP_CODE);
			}
		}
	}

	/**
	 * Unlike Forge's scanner, this one records annotations only on classes and fields, never on
	 * methods.
	 */
	private class Scanner extends ClassVisitor {
		private Type clazz;

		Scanner() {
			super(Opcodes.ASM9);
		}

		@Override
		public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
			clazz = Type.getObjectType(name);
		}

		@Override
		public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
			return collect(descriptor, ElementType.TYPE, clazz.getClassName());
		}

		@Override
		public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
			return new FieldVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
					return collect(annotation, ElementType.FIELD, name);
				}
			};
		}

		private AnnotationVisitor collect(String descriptor, ElementType target, String member) {
			Map<String, Object> values = new HashMap<>();
			scanResult.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, clazz, member, values));
			return new AnnotationVisitor(Opcodes.ASM9) {
				@Override
				public void visit(String name, Object value) {
					values.put(name, value);
				}
			};
		}
	}
}
