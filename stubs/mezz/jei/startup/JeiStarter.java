// Stand-in for JEI's runtime (plain stand-in of a host; see README).
package mezz.jei.startup;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IIngredientType;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

// Plays JEI's part: it is the registries and helpers the plugins see, and keeps what they built.
public class JeiStarter implements IRecipeCategoryRegistration, IModRegistry, IJeiHelpers, IGuiHelper {
    public final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final List<Layout> recipes = new ArrayList<>();
    public final List<ClickArea> clickAreas = new ArrayList<>();
    public final Map<String, List<Object>> catalysts = new LinkedHashMap<>();
    private final Map<String, Map<Class<?>, IRecipeWrapperFactory<?>>> factories = new HashMap<>();
    private final List<Runnable> pending = new ArrayList<>();

    public void start(IModPlugin... plugins) {
        for (IModPlugin plugin : plugins) plugin.registerCategories(this);
        for (IModPlugin plugin : plugins) plugin.register(this);
        // Recipes are laid out and drawn once, right after every plugin has registered; JEI itself
        // lays out a recipe only when its page is shown.
        pending.forEach(Runnable::run);
    }

    // Wraps the recipe with its category's factory, lays it out and draws it once, as JEI's recipe view does.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void layOut(Object recipe, String uid) {
        IRecipeCategory category = categories.get(uid);
        IRecipeWrapper wrapper = null;
        for (Map.Entry<Class<?>, IRecipeWrapperFactory<?>> e : factories.getOrDefault(uid, Collections.emptyMap()).entrySet()) {
            if (e.getKey().isInstance(recipe)) wrapper = ((IRecipeWrapperFactory) e.getValue()).getRecipeWrapper(recipe);
        }
        if (wrapper == null) throw new IllegalStateException("No recipe handler for " + recipe.getClass().getName() + " in " + uid);
        Ingredients ingredients = new Ingredients();
        wrapper.getIngredients(ingredients);
        Layout layout = new Layout(uid, recipe);
        category.setRecipe(layout, wrapper, ingredients);
        Minecraft minecraft = Minecraft.func_71410_x();
        IDrawable background = category.getBackground();
        background.draw(minecraft, 0, 0);
        category.drawExtras(minecraft);
        // The mouse position is always 0,0 here, where JEI passes the real cursor.
        wrapper.drawInfo(minecraft, background.getWidth(), background.getHeight(), 0, 0);
        recipes.add(layout);
    }

    @Override
    public void addRecipeCategories(IRecipeCategory... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories) categories.put(category.getUid(), category);
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public void addRecipes(Collection<?> recipes, String recipeCategoryUid) {
        for (Object recipe : recipes) pending.add(() -> layOut(recipe, recipeCategoryUid));
    }

    @Override
    public <T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String recipeCategoryUid) {
        factories.computeIfAbsent(recipeCategoryUid, k -> new LinkedHashMap<>()).put(recipeClass, factory);
    }

    @Override
    public void addRecipeClickArea(Class<? extends GuiContainer> guiClass, int x, int y, int width, int height, String... recipeCategoryUids) {
        clickAreas.add(new ClickArea(guiClass, new Rectangle(x, y, width, height), Arrays.asList(recipeCategoryUids)));
    }

    @Override
    public void addRecipeCatalyst(Object catalyst, String... recipeCategoryUids) {
        for (String uid : recipeCategoryUids) catalysts.computeIfAbsent(uid, k -> new ArrayList<>()).add(catalyst);
    }

    @Override
    public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        return new Drawable(texture, u, v, width, height);
    }

    @Override
    public IDrawableStatic createBlankDrawable(int width, int height) {
        return new Drawable(null, 0, 0, width, height);
    }

    /**
     * ticksPerCycle, startDirection and inverted are ignored and the whole drawable is drawn,
     * while JEI's animated drawable reveals it over the cycle.
     */
    @Override
    public IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted) {
        return new IDrawableAnimated() {
            public int getWidth() {
                return drawable.getWidth();
            }

            public int getHeight() {
                return drawable.getHeight();
            }

            public void draw(Minecraft minecraft, int x, int y) {
                drawable.draw(minecraft, x, y);
            }
        };
    }

    private static class Drawable implements IDrawableStatic {
        private final ResourceLocation texture;
        private final int u, v, width, height;

        Drawable(ResourceLocation texture, int u, int v, int width, int height) {
            this.texture = texture;
            this.u = u;
            this.v = v;
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void draw(Minecraft minecraft, int x, int y) {
            if (texture == null) return;
            minecraft.func_110434_K().func_110577_a(texture);
            new Gui().func_73729_b(x, y, u, v, width, height);
        }
    }

    // Items are the only ingredient type there is here, so the lists are not kept per type.
    @SuppressWarnings("unchecked")
    private static class Ingredients implements IIngredients {
        private List<?> inputs = Collections.emptyList();
        private List<?> outputs = Collections.emptyList();

        public <T> void setInput(IIngredientType<T> type, T input) {
            inputs = Collections.singletonList(Collections.singletonList(input));
        }

        public <T> void setOutputLists(IIngredientType<T> type, List<List<T>> outputLists) {
            outputs = outputLists;
        }

        public <T> List<List<T>> getInputs(IIngredientType<T> type) {
            return (List<List<T>>) inputs;
        }

        public <T> List<List<T>> getOutputs(IIngredientType<T> type) {
            return (List<List<T>>) outputs;
        }
    }

    // One recipe laid out in its category: the slots the category set up, by index.
    public static class Layout implements IRecipeLayout, IGuiItemStackGroup {
        public final String uid;
        public final Object recipe;
        public final Map<Integer, Slot> slots = new TreeMap<>();

        Layout(String uid, Object recipe) {
            this.uid = uid;
            this.recipe = recipe;
        }

        public IGuiItemStackGroup getItemStacks() {
            return this;
        }

        public void init(int slotIndex, boolean input, int x, int y) {
            slots.put(slotIndex, new Slot(slotIndex, input, x, y));
        }

        public void set(int slotIndex, List<ItemStack> stacks) {
            slots.get(slotIndex).stacks = stacks;
        }
    }

    public static class Slot {
        public final int index, x, y;
        public final boolean input;
        public List<ItemStack> stacks = Collections.emptyList();

        Slot(int index, boolean input, int x, int y) {
            this.index = index;
            this.input = input;
            this.x = x;
            this.y = y;
        }
    }

    public static class ClickArea {
        public final Class<? extends GuiContainer> guiClass;
        public final Rectangle rect;
        public final List<String> uids;

        ClickArea(Class<? extends GuiContainer> guiClass, Rectangle rect, List<String> uids) {
            this.guiClass = guiClass;
            this.rect = rect;
            this.uids = uids;
        }
    }
}
